// Stands in for a Google Mobile Ads internal Dagger factory singleton; it provides nothing.
package adsinternal;

public final class ProviderDefaults extends app.ads.wiring.ConstantProvider {
    public static final ProviderDefaults INSTANCE = new ProviderDefaults();
}
