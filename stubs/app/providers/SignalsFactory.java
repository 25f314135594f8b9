// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.providers;

public class SignalsFactory implements app.ads.wiring.InstanceProvider {
    public static final SignalsFactory INSTANCE = new SignalsFactory();

    public Object get() {
        return null;
    }

}
