// Stands in for Firebase's StartupTime: the moment, in uptime milliseconds, Firebase was
// initialised; FirebaseApp.initializeApp(Context) makes it for PerfInitializer.
package com.google.firebase;

import android.os.SystemClock;

public final class StartupTime {
    public final long uptimeMillis = SystemClock.uptimeMillis();
}
