// Stands in for Firebase Performance's RemoteConfigManager (firebase-perf is not served).
package com.google.firebase.perf.config;

public class RemoteConfigManager {
}
