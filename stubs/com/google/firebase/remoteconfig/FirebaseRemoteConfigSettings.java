// Stand-in for Firebase Remote Config's settings, made from a Builder:
// setMinimumFetchIntervalInSeconds(seconds) sets the minimum fetch interval (12 hours unless set).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static final class Builder {
        long minimumFetchIntervalSeconds = 12 * 60 * 60;

        /**
         * The real setter returns the Builder.
         */
        public void setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalSeconds = seconds;
        }
    }
}
