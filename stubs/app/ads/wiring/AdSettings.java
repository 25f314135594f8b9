// Stands in for a Google Mobile Ads internal object that ProviderFactory takes from a provider.
package app.ads.wiring;

public class AdSettings {
}
