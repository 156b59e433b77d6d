package app.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.application.AppStateMonitor;

public final class SessionStartCallback implements AppStateMonitor.AppColdStartCallback {
    @Override
    public final void onAppColdStart() {
        // Looks up the component so that it gets created.
        FirebaseApp.getInstance().get(PerfComponent.class);
    }
}
