// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.cache;

public class LookupCache {
    public static final java.util.HashMap<Object, Object> entries = new java.util.HashMap<>();
}
