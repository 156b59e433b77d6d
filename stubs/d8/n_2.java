// Stands in for Firebase Sessions' registry under its minified name d8.n_2. A session starts with the
// registry (one per app process here; no later session is started); b(subscriber) keeps the
// subscriber under its name and hands it the running session's event.
package d8;

import e8.SessionSubscriber;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public final class n_2 {
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");
    private final Map<SessionSubscriber.a_2, SessionSubscriber> subscribers = new EnumMap<>(SessionSubscriber.a_2.class);

    public void b(SessionSubscriber subscriber) {
        synchronized (subscribers) {
            subscribers.put(subscriber.b(), subscriber);
        }
        subscriber.c(new SessionSubscriber.b_3(sessionId));
    }
}
