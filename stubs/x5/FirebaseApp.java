// Stand-in for Firebase's FirebaseApp (also minified as x5.e_2). f(Context) initialises the default
// app with the application context and the options from the app's resources (string
// google_storage_bucket, as google-services.json gives on a device); c() returns it; b(Class) is
// its component container: one instance of each requested component class, made on first use.
// On a device the process lifecycle tracking starts with the app too (an init provider): here
// f(Context) starts it, as it is the first thing the app runs.
package x5;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public final Context a;
    public final g_2 c;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context, g_2 options) {
        this.a = context;
        this.c = options;
    }

    public static void f(Context context) {
        Context app = context.getApplicationContext();
        ProcessLifecycleOwner.k.attach((Application) app);
        int bucket = app.getResources().getIdentifier("google_storage_bucket", "string", app.getPackageName());
        instance = new FirebaseApp(app, new g_2(bucket == 0 ? null : app.getString(bucket)));
        // Firebase's component runtime creates the performance start-up when the app initialises it.
        new app.perf.PerfInitializer(instance, new d8.n_2(), new h_2(), app.getMainExecutor());
    }

    public static FirebaseApp c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    // Checks the app is still usable; it is never deleted here.
    public void a() {
    }

    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
