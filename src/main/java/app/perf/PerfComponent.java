package app.perf;

import com.google.firebase.perf.logging.AndroidLogger;

/**
 * The performance component the app looks up from Firebase once its first activity starts.
 */
public final class PerfComponent {
    /**
     * Created once when the class loads and shared by every user of this class.
     */
    public static final AndroidLogger logger = new AndroidLogger();
}
