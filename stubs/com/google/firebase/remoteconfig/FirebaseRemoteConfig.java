// Stands in for Firebase Remote Config (no registry serves it): no fetch; every key reads as its static default (false, "", 0)
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue() {
            @Override
            public boolean asBoolean() {
                return false;
            }

            @Override
            public String asString() {
                return "";
            }

            @Override
            public long asLong() {
                return 0L;
            }
        };
    }
}
