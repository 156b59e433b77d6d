package app.perf;

/**
 * The performance component the app looks up from Firebase once its first activity starts.
 */
public final class PerfComponent {
    public static final r7.a_2 logger = new r7.a_2();
}
