// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.providers;

public class ExtraListenerFactory implements app.ads.wiring.InstanceProvider {
    public static final ExtraListenerFactory INSTANCE = new ExtraListenerFactory();

    public Object get() {
        return null;
    }

}
