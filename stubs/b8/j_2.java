// Stand-in for Firebase Remote Config's settings under its minified name b8.j_2, built by a_2:
// a(seconds) sets the minimum fetch interval (12 hours unless set).
package b8;

public final class j_2 {
    public final long minimumFetchIntervalSeconds;

    public j_2(a_2 builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static final class a_2 {
        long minimumFetchIntervalSeconds = 12 * 60 * 60;

        public void a(long seconds) {
            this.minimumFetchIntervalSeconds = seconds;
        }
    }
}
