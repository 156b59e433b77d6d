// Stand-in for Firebase Remote Config's component under its minified name b8.n_2: a(namespace)
// gives that namespace's remote config instance (b8.e_2), one per namespace.
package b8;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    private final Map<String, e_2> instances = new HashMap<>();

    public synchronized e_2 a(String namespace) {
        e_2 instance = instances.get(namespace);
        if (instance == null) {
            instance = new e_2();
            instances.put(namespace, instance);
        }
        return instance;
    }
}
