// Stands in for Firebase Performance's configuration (ConfigResolver): one shared instance
// (getInstance()), logcatEnabled the log-verbosely switch PerfInitializer sets, and the store the
// configuration would read cached values from, which setContext(Context) hands the app's context.
package com.google.firebase.perf.config;

import android.content.Context;

public final class ConfigResolver {
    private static ConfigResolver instance;

    public static boolean logcatEnabled;

    public final DeviceCacheManager deviceCacheManager = new DeviceCacheManager();

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }

    public static final class DeviceCacheManager {
        private Context context;

        public synchronized void setContext(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
