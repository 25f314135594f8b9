// Stands in for Firebase Remote Config's FirebaseRemoteConfigValue (no registry serves it); only the members called
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    boolean asBoolean();

    String asString();

    long asLong();
}
