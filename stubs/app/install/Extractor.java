// Stands in for Play Core's asset-pack extractor (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.install;

public class Extractor {
    public static final ExtractorLog logger = new ExtractorLog();
    public final java.util.concurrent.atomic.AtomicBoolean looping = new java.util.concurrent.atomic.AtomicBoolean();
    public ExtractionQueue tasks;
    public java.util.concurrent.atomic.AtomicReference<Object> tracker = new java.util.concurrent.atomic.AtomicReference<>();
    public TaskHandler copyHandler;
    public TaskHandler verifyHandler;
    public TaskHandler patchHandler;
    public TaskHandler mergeHandler;
    public TaskHandler cleanupHandler;

    public void reportFailure(int sessionId, Exception e) {
    }
}
