// Stand-in for Firebase's executors holder (minified r7.b_2). Static `o` is the executor Firebase
// Storage lists and resolves download URLs on (j6.l, one background thread). The (int) constructor
// is what Firebase Performance's start-up (app.perf.PerfInitializer) creates and hands to AppStartTrace.
package r7;

public final class b_2 {
    public static final j6.l o = new j6.l();

    public b_2(int kind) {
    }
}
