// Stands in for Firebase Performance's app-state monitor (AppStateMonitor): one shared instance
// (getInstance()), an activity-lifecycle callback that PerfInitializer registers once (flag
// isRegisteredForLifecycleCallbacks). When the app's first activity starts it runs, once, each
// AppColdStartCallback in appColdStartSubscribers.
package com.google.firebase.perf.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    private static AppStateMonitor instance;

    public boolean isRegisteredForLifecycleCallbacks;
    public final List<AppColdStartCallback> appColdStartSubscribers = new ArrayList<>();
    private boolean started;

    public interface AppColdStartCallback {
        void onAppColdStart();
    }

    public static synchronized AppStateMonitor getInstance() {
        if (instance == null) {
            instance = new AppStateMonitor();
        }
        return instance;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        List<AppColdStartCallback> callbacks;
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        synchronized (appColdStartSubscribers) {
            callbacks = new ArrayList<>(appColdStartSubscribers);
        }
        for (AppColdStartCallback callback : callbacks) {
            callback.onAppColdStart();
        }
    }

    /**
     * Every callback except onActivityStarted is empty, so this stub tracks no foreground or
     * background state, unlike Firebase's monitor.
     */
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
