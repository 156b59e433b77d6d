// Stands in for Firebase Performance's session: j(sessionId) makes the session for a Firebase
// session id.
package v7;

public final class PerfSession {
    public final String id;

    private PerfSession(String id) {
        this.id = id;
    }

    public static PerfSession j(String sessionId) {
        return new PerfSession(sessionId);
    }
}
