// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class CombinedProvider implements InstanceProvider {
    public Object get() {
        return null;
    }
    public CombinedProvider(Object a0, Object a1, int a2) {
    }
}
