// Stands in for a Google Mobile Ads internal Dagger factory singleton; it provides nothing.
package adsinternal;

public final class RequestDefaults extends app.ads.wiring.ConstantProvider {
    public static final RequestDefaults INSTANCE = new RequestDefaults();
}
