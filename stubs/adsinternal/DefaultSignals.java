// Stands in for a Google Mobile Ads internal Dagger factory singleton; it provides nothing.
package adsinternal;

public final class DefaultSignals extends app.ads.wiring.ConstantProvider {
    public static final DefaultSignals INSTANCE = new DefaultSignals();
}
