package app.perf;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.util.Clock;

import d8.n_2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;

import y7.j_2;

public final class PerfInitializer {
    public PerfInitializer(FirebaseApp firebaseApp, n_2 registry, StartupTime startupTime, Executor executor) {
        AppStartTrace appStartTrace;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        p7.a_2 perfConfig = p7.a_2.e();
        p7.a_2.d_3.b = j_2.a(context);
        perfConfig.c.b(context);
        o7.a_2 activityTracker = o7.a_2.a();
        // Lifecycle callbacks are registered at most once, guarded by flag r under the tracker's
        // lock. If the context is not an Application, r stays false and a later call tries again.
        synchronized (activityTracker) {
            if (!activityTracker.r) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(activityTracker);
                    activityTracker.r = true;
                }
            }
        }
        SessionStartCallback sessionStartCallback = new SessionStartCallback();
        // The callback list i has its own lock, separate from the tracker lock above.
        synchronized (activityTracker.i) {
            activityTracker.i.add(sessionStartCallback);
        }
        // Without a start-up time, app-start tracing is skipped. Session updates and gauge
        // collection below still run.
        if (startupTime != null) {
            if (AppStartTrace.A != null) {
                appStartTrace = AppStartTrace.A;
            } else {
                x7.d dVar = x7.d.u;
                Clock clock = new Clock();
                // Double-checked under the class lock, so concurrent callers create only one
                // AppStartTrace.A.
                if (AppStartTrace.A == null) {
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.A == null) {
                            // The pool has core size 0 and at most 1 thread. Its idle worker exits
                            // after z + 10 seconds, e.g. 40 seconds when z is 30.
                            AppStartTrace.A = new AppStartTrace(dVar, clock, p7.a_2.e(), new ThreadPoolExecutor(0, 1, AppStartTrace.z + 10L, TimeUnit.SECONDS, new LinkedBlockingQueue()));
                        }
                    }
                }
                appStartTrace = AppStartTrace.A;
            }
            synchronized (appStartTrace) {
                // Flag c makes this setup run once per trace. It stays false if the context is not
                // an Application.
                if (!appStartTrace.c) {
                    ProcessLifecycleOwner.k.h.a(appStartTrace);
                    Context applicationContext2 = context.getApplicationContext();
                    if (applicationContext2 instanceof Application) {
                        Application application = (Application) applicationContext2;
                        application.registerActivityLifecycleCallbacks(appStartTrace);
                        // Here x can only change from false to true, never back.
                        appStartTrace.x = appStartTrace.x || AppStartTrace.g(applicationContext2);
                        appStartTrace.c = true;
                        appStartTrace.h = applicationContext2;
                    }
                }
            }
            executor.execute(new AppStartTrace.b_2(appStartTrace));
        }
        registry.b(new PerfSessionUpdater());
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
