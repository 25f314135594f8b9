// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.mediation;

public class MediatorDefaults extends app.ads.wiring.ConstantProvider {
    public static final MediatorDefaults INSTANCE = new MediatorDefaults();

}
