package app.ads.wiring;

/**
 * Extends SnapshotBase with one accessor that returns a Snapshot.
 */
public interface SnapshotSource extends SnapshotBase {
    Snapshot getSnapshot();
}
