// Stands in for a Google Mobile Ads internal offline-signal configuration.
package app.ads.wiring;

public class OfflineConfig {
}
