// Stands in for a Google Mobile Ads internal Dagger factory singleton; it provides nothing.
package adsinternal;

public final class ContextBindings extends app.ads.wiring.ConstantProvider {
    public static final ContextBindings INSTANCE = new ContextBindings();
}
