// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.cleanup;

public class CleanupReference extends java.lang.ref.PhantomReference<Object> {
    public final java.util.Set<Object> registry;
    public final Runnable cleanup;

    public CleanupReference(Object referent, java.lang.ref.ReferenceQueue<Object> queue, java.util.Set<Object> registry, Runnable cleanup) {
        super(referent, queue);
        this.registry = registry;
        this.cleanup = cleanup;
    }
}
