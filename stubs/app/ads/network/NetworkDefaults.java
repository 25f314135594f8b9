// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.network;

public class NetworkDefaults extends app.ads.wiring.ConstantProvider {
    public static final NetworkDefaults INSTANCE = new NetworkDefaults();

}
