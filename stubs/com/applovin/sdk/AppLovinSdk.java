// Stand-in for the AppLovin SDK entry point (an .aar library, not on the classpath here). One
// instance per process. The app never calls the SDK's initialisation, so it reports not initialised.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public boolean isInitialized() {
        return false;
    }
}
