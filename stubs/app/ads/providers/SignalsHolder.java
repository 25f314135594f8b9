// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class SignalsHolder implements app.ads.wiring.InstanceProvider {
    public static final SignalsHolder INSTANCE = new SignalsHolder();

    public Object get() {
        return null;
    }

}
