package app.perf;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Utils;
import com.google.firebase.sessions.FirebaseSessions;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PerfInitializer {
    public PerfInitializer(FirebaseApp firebaseApp, FirebaseSessions registry, StartupTime startupTime, Executor executor) {
        AppStartTrace appStartTrace;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        ConfigResolver perfConfig = ConfigResolver.getInstance();
        ConfigResolver.logcatEnabled = Utils.isDebugLoggingEnabled(context);
        perfConfig.deviceCacheManager.setContext(context);
        AppStateMonitor activityTracker = AppStateMonitor.getInstance();
        // Lifecycle callbacks are registered at most once, guarded by the tracker's flag under its
        // lock. If the context is not an Application, the flag stays false and a later call tries
        // again.
        synchronized (activityTracker) {
            if (!activityTracker.isRegisteredForLifecycleCallbacks) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(activityTracker);
                    activityTracker.isRegisteredForLifecycleCallbacks = true;
                }
            }
        }
        SessionStartCallback sessionStartCallback = new SessionStartCallback();
        // The callback list has its own lock, separate from the tracker lock above.
        synchronized (activityTracker.appColdStartSubscribers) {
            activityTracker.appColdStartSubscribers.add(sessionStartCallback);
        }
        // Without a start-up time, app-start tracing is skipped. Session updates and gauge
        // collection below still run.
        if (startupTime != null) {
            if (AppStartTrace.instance != null) {
                appStartTrace = AppStartTrace.instance;
            } else {
                TransportManager transportManager = TransportManager.getInstance();
                Clock clock = new Clock();
                // Double-checked under the class lock, so concurrent callers create only one
                // AppStartTrace.
                if (AppStartTrace.instance == null) {
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.instance == null) {
                            // The pool has core size 0 and at most 1 thread. Its idle worker exits
                            // 10 seconds after the longest start latency, 40 seconds in all.
                            AppStartTrace.instance = new AppStartTrace(transportManager, clock, ConfigResolver.getInstance(), new ThreadPoolExecutor(0, 1, AppStartTrace.MAX_START_LATENCY_SECONDS + 10L, TimeUnit.SECONDS, new LinkedBlockingQueue()));
                        }
                    }
                }
                appStartTrace = AppStartTrace.instance;
            }
            synchronized (appStartTrace) {
                // The registered flag makes this setup run once per trace. It stays false if the
                // context is not an Application.
                if (!appStartTrace.isRegisteredForLifecycleCallbacks) {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(appStartTrace);
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext instanceof Application) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(appStartTrace);
                        // The background flag can only change from false to true, never back.
                        appStartTrace.isStartedFromBackground = appStartTrace.isStartedFromBackground || AppStartTrace.isInBackground(applicationContext);
                        appStartTrace.isRegisteredForLifecycleCallbacks = true;
                        appStartTrace.appContext = applicationContext;
                    }
                }
            }
            executor.execute(new AppStartTrace.StartupDoneRunnable(appStartTrace));
        }
        registry.register(new PerfSessionUpdater());
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
