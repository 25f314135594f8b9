// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class OverlayBinding implements app.ads.wiring.InstanceProvider {
    public static final OverlayBinding INSTANCE = new OverlayBinding();

    public Object get() {
        return null;
    }

}
