// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class PrimaryRouteHolder implements app.ads.wiring.InstanceProvider {
    public static final PrimaryRouteHolder INSTANCE = new PrimaryRouteHolder();

    public Object get() {
        return null;
    }

}
