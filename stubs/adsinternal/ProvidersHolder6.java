// Stands in for a Google Mobile Ads internal Dagger factory singleton; it provides nothing.
package adsinternal;

public final class ProvidersHolder6 extends app.ads.wiring.ConstantProvider {
    public static final ProvidersHolder6 INSTANCE = new ProvidersHolder6();
}
