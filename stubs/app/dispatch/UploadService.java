// Stands in for play-services-measurement (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.dispatch;

public class UploadService {
    public UploadRegistrar registrar;
    public UploadStore store;
    public Object source;
    public UploadState state;
    public UploadQueue queue;
    public UploadPolicy policy;
    public UploadScheduler scheduler;
    public UploadReporter reporter;
    public int initializedCount;
    public int expectedCount;
    public boolean initialized;

    public UploadWorker worker() {
        return new UploadWorker();
    }

    public UploadConfig config() {
        return new UploadConfig();
    }

    public UploadLog log() {
        return new UploadLog();
    }

    public UploadClock clock() {
        return new UploadClock();
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void onInitialized() {
    }
}
