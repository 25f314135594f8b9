// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.identity;

public class IdentityDefaults extends app.ads.wiring.ConstantProvider {
    public static final IdentityDefaults INSTANCE = new IdentityDefaults();

}
