// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.await;

public interface AwaitReceiver {
    void deliver(Object value);
}
