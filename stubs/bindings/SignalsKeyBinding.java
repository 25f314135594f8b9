// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class SignalsKeyBinding implements app.ads.wiring.InstanceProvider {
    public static final SignalsKeyBinding INSTANCE = new SignalsKeyBinding();

    public Object get() {
        return null;
    }

}
