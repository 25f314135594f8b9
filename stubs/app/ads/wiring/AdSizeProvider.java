// Stands in for a Google Mobile Ads internal Dagger provider of the offline-signal configuration.
package app.ads.wiring;

public interface AdSizeProvider extends Provider {
    @Override
    OfflineConfig get();
}
