// Stands in for Play Core's asset-pack extractor (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.install;

public class BroadcastRelay {
    public android.content.Context context;
    public IntentHandler handler;
}
