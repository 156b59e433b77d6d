/*
 * A session subscriber that the performance setup registers. It names itself PERFORMANCE and
 * updates SessionManager with a new PerfSession for each changed session.
 */
package app.perf;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.sessions.api.SessionSubscriber;

public final class PerfSessionUpdater implements SessionSubscriber {
    @Override
    public final void onSessionChanged(SessionSubscriber.SessionDetails sessionDetails) {
        // Turns each session's id into a PerfSession and hands it to SessionManager.
        SessionManager.getInstance().updatePerfSession(PerfSession.createWithId(sessionDetails.sessionId));
    }

    @Override
    public final boolean isDataCollectionEnabled() {
        // Always reports data collection as disabled, without checking any setting.
        return false;
    }

    @Override
    public final SessionSubscriber.Name getSessionSubscriberName() {
        return SessionSubscriber.Name.PERFORMANCE;
    }
}
