// Stands in for a Google Mobile Ads internal snapshot returned by SnapshotSource.
package app.ads.wiring;

public class Snapshot {
}
