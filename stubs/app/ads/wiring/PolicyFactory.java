// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class PolicyFactory implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public PolicyFactory(Object a0, Object a1, Object a2, Object a3) {
    }
    public PolicyFactory(Object a0, Object a1, int a2) {
    }
}
