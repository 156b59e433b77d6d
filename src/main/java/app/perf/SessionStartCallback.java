package app.perf;

import com.google.firebase.FirebaseApp;

public final class SessionStartCallback implements o7.a_2.a_3 {
    @Override
    public final void a() {
        // Looks up the component so that it gets created.
        r7.a_2 perfLogger = PerfComponent.logger;
        PerfComponent perfComponent = FirebaseApp.getInstance().get(PerfComponent.class);
    }
}
