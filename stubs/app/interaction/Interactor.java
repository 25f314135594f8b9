// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.interaction;

public class Interactor {
    public static void deliver(Interactor interactor, app.callbacks.PendingCallback callback) {
    }
}
