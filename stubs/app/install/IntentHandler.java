// Stands in for Play Core's asset-pack extractor (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.install;

public interface IntentHandler {
    void handle(android.content.Context context, android.content.Intent intent);
}
