// Stands in for Firebase Sessions' subscriber interface: a product (named by
// getSessionSubscriberName(), here only PERFORMANCE) that the sessions registry FirebaseSessions
// hands each session's details through onSessionChanged; isDataCollectionEnabled() is the
// subscriber's own data-collection switch.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
    boolean isDataCollectionEnabled();

    Name getSessionSubscriberName();

    void onSessionChanged(SessionDetails sessionDetails);

    enum Name {
        PERFORMANCE
    }

    final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
