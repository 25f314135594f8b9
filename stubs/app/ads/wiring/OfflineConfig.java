// Stands in for a Google Mobile Ads internal offline-signal configuration.
package app.ads.wiring;

public class OfflineConfig {
    public int primaryVersion;
    public int secondaryVersion;
    public boolean isEmbedded;
}
