// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). The server is a JSON object in a local
// file: system property remoteconfig.file, default stubs/remote-config.json; each key is a parameter,
// its value (a JSON array or object is kept as its JSON text) the parameter's value. fetch() reads the
// file on the executor (unless the last fetch is younger than the minimum fetch interval set by
// setConfigSettings); activate() makes the fetched values the active ones; getString(key) /
// getBoolean(key) read an active value ("" / false when absent).
package com.google.firebase.remoteconfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(new FirebaseRemoteConfigSettings.Builder());
    private volatile Map<String, String> fetched;
    private volatile long fetchedAt;
    private volatile Map<String, String> active = Collections.emptyMap();

    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            if (fetched != null && now - fetchedAt < settings.minimumFetchIntervalSeconds * 1000) {
                return null;
            }
            String file = System.getProperty("remoteconfig.file", "stubs/remote-config.json");
            JSONObject server = new JSONObject(Files.readString(Path.of(file)));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = server.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, server.get(key).toString());
            }
            fetched = values;
            fetchedAt = now;
            return null;
        });
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Swaps the values in at once; the real activate() returns a Task<Boolean>.
     */
    public void activate() {
        if (fetched != null) {
            active = fetched;
        }
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /**
     * Only "true", in any case, is true here; Remote Config also accepts "1", "yes" and "on".
     */
    public Boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }
}
