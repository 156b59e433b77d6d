// Stands in for Firebase Performance's session: createWithId(sessionId) makes the session for a
// Firebase session id.
package com.google.firebase.perf.session;

public final class PerfSession {
    public final String id;

    private PerfSession(String id) {
        this.id = id;
    }

    public static PerfSession createWithId(String sessionId) {
        return new PerfSession(sessionId);
    }
}
