// Stands in for Firebase Sessions' registry (FirebaseSessions). A session starts with the registry
// (one per app process here; no later session is started); register(subscriber) keeps the
// subscriber under its name and hands it the running session's details.
package com.google.firebase.sessions;

import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public final class FirebaseSessions {
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");
    private final Map<SessionSubscriber.Name, SessionSubscriber> subscribers = new EnumMap<>(SessionSubscriber.Name.class);

    public void register(SessionSubscriber subscriber) {
        synchronized (subscribers) {
            subscribers.put(subscriber.getSessionSubscriberName(), subscriber);
        }
        subscriber.onSessionChanged(new SessionSubscriber.SessionDetails(sessionId));
    }
}
