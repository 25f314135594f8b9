// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class OverlayBinding implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public OverlayBinding(Object a0, int a1) {
    }
}
