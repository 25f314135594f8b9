package app.ads.wiring;

/**
 * Extends SnapshotBase with one accessor that returns a ContentSnapshot.
 */
public interface SnapshotSource extends SnapshotBase {
    ContentSnapshot getContentSnapshot();
}
