// Stands in for Firebase Sessions' subscriber interface: a product (named by b(), here only
// PERFORMANCE) that the sessions registry d8.n_2 hands each session event b_3 (a the session id)
// through c(event); a() is the subscriber's own data-collection switch.
package e8;

public interface SessionSubscriber {
    boolean a();

    a_2 b();

    void c(b_3 event);

    enum a_2 {
        PERFORMANCE
    }

    final class b_3 {
        public final String a;

        public b_3(String a) {
            this.a = a;
        }
    }
}
