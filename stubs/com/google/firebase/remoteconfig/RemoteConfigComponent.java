// Stand-in for Firebase Remote Config's component (RemoteConfigComponent): get(namespace) gives that
// namespace's remote config instance, one per namespace.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigComponent {
    private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig instance = instances.get(namespace);
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            instances.put(namespace, instance);
        }
        return instance;
    }
}
