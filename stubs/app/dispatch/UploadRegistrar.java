// Stands in for play-services-measurement (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.dispatch;

public class UploadRegistrar {
    public UploadRegistrar(UploadService service) {
    }
}
