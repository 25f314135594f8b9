// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.providers;

public class PrimaryListenerFactory implements app.ads.wiring.InstanceProvider {
    public static final PrimaryListenerFactory INSTANCE = new PrimaryListenerFactory();

    public Object get() {
        return null;
    }

}
