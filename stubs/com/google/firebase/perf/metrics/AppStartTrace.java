// Stands in for Firebase Performance's app-start trace: an activity-lifecycle callback and process
// lifecycle observer that records the app's start. PerfInitializer creates the one instance and
// sets it up once (flag isRegisteredForLifecycleCallbacks, appContext, isStartedFromBackground set
// when the start is a background one, as isInBackground(Context) tells); the StartupDoneRunnable, run
// on the main executor, marks when the main thread got through the app's start-up. On the first
// activity resume the start is recorded (unless isStartedFromBackground, or unless the resume came
// more than MAX_START_LATENCY_SECONDS after set-up, the app having waited in the background): its
// times are logged with android.util.Log on the trace's own pool thread, and the trace stops
// listening.
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;

import java.util.concurrent.ThreadPoolExecutor;

public class AppStartTrace implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static volatile AppStartTrace instance;
    // Seconds after set-up within which a first resume still counts as the app's start.
    public static final long MAX_START_LATENCY_SECONDS = 30;

    public boolean isRegisteredForLifecycleCallbacks;
    public boolean isStartedFromBackground;
    public Context appContext;

    private final ThreadPoolExecutor pool;
    private final long createdAt = SystemClock.uptimeMillis();
    private long startupDoneAt;
    private boolean recorded;

    public AppStartTrace(TransportManager transport, Clock clock, ConfigResolver config, ThreadPoolExecutor pool) {
        // Transport, clock and config are ignored here; the real trace sends its result through
        // the transport.
        this.pool = pool;
    }

    /** True when this process is not in the foreground: it was started for something else than an activity. */
    public static boolean isInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static final class StartupDoneRunnable implements Runnable {
        private final AppStartTrace trace;

        public StartupDoneRunnable(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            synchronized (trace) {
                if (trace.startupDoneAt == 0) {
                    trace.startupDoneAt = SystemClock.uptimeMillis();
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final long resumedAt = SystemClock.uptimeMillis();
        final long startupDoneAt;
        synchronized (this) {
            if (recorded) {
                return;
            }
            recorded = true;
            startupDoneAt = this.startupDoneAt;
        }
        ((Application) appContext).unregisterActivityLifecycleCallbacks(this);
        if (isStartedFromBackground || resumedAt - createdAt > MAX_START_LATENCY_SECONDS * 1000) {
            return;
        }
        final String name = activity.getClass().getSimpleName();
        pool.execute(() -> Log.i("FirebasePerformance", "App start: " + (resumedAt - createdAt) + " ms to first resume of " + name
                + (startupDoneAt > 0 ? ", main thread free after " + (startupDoneAt - createdAt) + " ms" : "")));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
