// Stands in for Firebase's start-up time under its minified name x5.h_2: the moment, in uptime
// milliseconds, Firebase was initialised; FirebaseApp.f(Context) makes it for PerfInitializer.
package x5;

import android.os.SystemClock;

public final class h_2 {
    public final long uptimeMillis = SystemClock.uptimeMillis();
}
