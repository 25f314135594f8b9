// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served here): the settings builder with the members the app calls.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;
    public final long fetchTimeoutInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public static final class Builder {
        private long minimumFetchIntervalInSeconds = 43200L;
        private long fetchTimeoutInSeconds = 60L;

        /**
         * Negative seconds are kept here, where Firebase's setters throw IllegalArgumentException.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            this.fetchTimeoutInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
