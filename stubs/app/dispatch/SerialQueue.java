// Stands in for an ML Kit / Firestore / gRPC internal (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.dispatch;

public class SerialQueue {
    public final java.util.concurrent.atomic.AtomicReference<Thread> runningThread = new java.util.concurrent.atomic.AtomicReference<>();

    public void runNext() {
    }
}
