// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class TripleProvider implements InstanceProvider {
    public Object get() {
        return null;
    }
    public TripleProvider(Object a0, Object a1, Object a2, int a3) {
    }
}
