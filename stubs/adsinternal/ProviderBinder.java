// Stands in for a Google Mobile Ads internal Dagger factory singleton; it provides nothing.
package adsinternal;

public final class ProviderBinder extends app.ads.wiring.ConstantProvider {
    public static final ProviderBinder INSTANCE = new ProviderBinder();
}
