// Stands in for Firebase Performance's session manager: one shared instance (getInstance()) holding
// the current PerfSession (updatePerfSession); initializeGaugeCollection() takes the app's memory
// gauge for the current session and logs it with android.util.Log.
package com.google.firebase.perf.session;

import android.util.Log;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public volatile PerfSession session;

    public static SessionManager getInstance() {
        return instance;
    }

    public void updatePerfSession(PerfSession perfSession) {
        session = perfSession;
        Log.i("FirebasePerformance", "Session " + perfSession.id);
    }

    /**
     * Logs one memory reading; the real manager collects gauges periodically.
     */
    public void initializeGaugeCollection() {
        PerfSession current = session;
        Runtime runtime = Runtime.getRuntime();
        long usedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        Log.i("FirebasePerformance", "Memory gauge: " + usedKb + " KB used, session " + (current == null ? "none" : current.id));
    }
}
