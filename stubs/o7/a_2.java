// Stands in for Firebase Performance's app-state monitor under its minified name o7.a_2: one shared
// instance (a()), an activity-lifecycle callback that PerfInitializer registers once (flag r). When
// the app's first activity starts it runs, once, each callback a_3 in the list i.
package o7;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    private static a_2 instance;

    public boolean r;
    public final List<a_3> i = new ArrayList<>();
    private boolean started;

    public interface a_3 {
        void a();
    }

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        List<a_3> callbacks;
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        synchronized (i) {
            callbacks = new ArrayList<>(i);
        }
        for (a_3 callback : callbacks) {
            callback.a();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
