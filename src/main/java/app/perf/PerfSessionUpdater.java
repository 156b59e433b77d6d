package app.perf;

import com.google.firebase.perf.session.SessionManager;

import e8.SessionSubscriber;

import v7.PerfSession;

public final class PerfSessionUpdater implements SessionSubscriber {
    @Override
    public final void c(SessionSubscriber.b_3 event) {
        // Turns each session event's payload a into a PerfSession and hands it to SessionManager.
        PerfSession fromPayload = PerfSession.j(event.a);
        SessionManager.getInstance().updatePerfSession(fromPayload);
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final SessionSubscriber.a_2 b() {
        return SessionSubscriber.a_2.PERFORMANCE;
    }
}
