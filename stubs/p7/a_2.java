// Stands in for Firebase Performance's configuration under its minified name p7.a_2: one shared
// instance (e()), d_3.b the log-verbosely switch PerfInitializer sets, and c the store the
// configuration would read cached values from, which b(Context) hands the app's context.
package p7;

import android.content.Context;

public final class a_2 {
    private static a_2 instance;

    public final Store c = new Store();

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public static final class d_3 {
        public static boolean b;
    }

    public static final class Store {
        private Context context;

        public synchronized void b(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
