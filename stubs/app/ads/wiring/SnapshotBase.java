// Stands in for a Google Mobile Ads internal base interface extended by SnapshotSource.
package app.ads.wiring;

public interface SnapshotBase {
}
