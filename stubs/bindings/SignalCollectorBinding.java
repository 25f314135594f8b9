// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class SignalCollectorBinding implements app.ads.wiring.InstanceProvider {
    public static final SignalCollectorBinding INSTANCE = new SignalCollectorBinding();

    public Object get() {
        return null;
    }

}
