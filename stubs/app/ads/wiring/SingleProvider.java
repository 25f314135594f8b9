// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class SingleProvider implements InstanceProvider {
    public Object get() {
        return null;
    }
    public SingleProvider(Object a0, int a1) {
    }
}
