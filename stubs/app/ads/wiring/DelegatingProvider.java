// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class DelegatingProvider implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public DelegatingProvider(Object a0, Object a1, Object a2, int a3) {
    }
    public DelegatingProvider(Object a0, Object a1, int a2) {
    }
}
