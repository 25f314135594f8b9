// Stands in for play-services-measurement (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.dispatch;

public class UploadState {
    public final java.util.concurrent.atomic.AtomicLong firstRunTime = new java.util.concurrent.atomic.AtomicLong();

    public UploadState(UploadService service) {
    }

    public void initialize() {
    }
}
