// Stands in for Firebase Remote Config (no registry serves it): no fetch; every key reads as the default set through setDefaultsAsync, else its static default (false, "", 0)
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
            }
        }
        return Tasks.forResult(null);
    }

    /** There is no Remote Config backend to fetch from, so the task fails as a fetch without network does. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("No Remote Config backend"));
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        final String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        return new FirebaseRemoteConfigValue() {
            @Override
            public boolean asBoolean() {
                return value != null && value.trim().matches("(?i)1|true|t|yes|y|on");
            }

            @Override
            public String asString() {
                return value == null ? "" : value;
            }

            @Override
            public long asLong() {
                return value == null ? 0L : Long.parseLong(value.trim());
            }
        };
    }
}
