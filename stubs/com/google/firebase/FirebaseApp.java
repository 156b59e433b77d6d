// Stand-in for Firebase's FirebaseApp. initializeApp(Context) initialises the default app with the
// application context and the options from the app's resources (string google_storage_bucket, as
// google-services.json gives on a device); getInstance() returns it; get(Class) is its component
// container: one instance of each requested component class, made on first use.
// On a device the process lifecycle tracking starts with the app too (an init provider): here
// initializeApp(Context) starts it, as it is the first thing the app runs.
package com.google.firebase;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public final Context applicationContext;
    public final FirebaseOptions options;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.applicationContext = context;
        this.options = options;
    }

    public static void initializeApp(Context context) {
        Context app = context.getApplicationContext();
        ProcessLifecycleOwner.get().attach((Application) app);
        int bucket = app.getResources().getIdentifier("google_storage_bucket", "string", app.getPackageName());
        // A second call replaces the instance here; Firebase keeps the first and returns it.
        instance = new FirebaseApp(app, new FirebaseOptions(bucket == 0 ? null : app.getString(bucket)));
        // Firebase's component runtime creates the performance start-up when the app initialises it.
        new app.perf.PerfInitializer(instance, new com.google.firebase.sessions.FirebaseSessions(), new StartupTime(), app.getMainExecutor());
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    // Checks the app is still usable; it is never deleted here.
    public void checkNotDeleted() {
    }

    public synchronized <T> T get(Class<T> type) {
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
