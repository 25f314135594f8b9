// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.limits;

public class Limit {
    public final java.util.concurrent.atomic.AtomicLong value = new java.util.concurrent.atomic.AtomicLong();
    public String name;
}
