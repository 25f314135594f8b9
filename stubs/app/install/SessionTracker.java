// Stands in for Play Core's asset-pack extractor (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.install;

public class SessionTracker {
    public void markFailed(int sessionId) {
    }
}
