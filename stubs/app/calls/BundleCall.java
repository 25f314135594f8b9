// Stands in for Play Core's asset-pack extractor (no registry serves it) under an invented name, for a dead DispatchRunnable body; only the members called
package app.calls;

public class BundleCall {
    public BundleCall(app.install.AssetStore store, android.os.Bundle bundle, int kind, Object extra) {
    }
}
