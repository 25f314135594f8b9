// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class SessionBinding implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public SessionBinding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int a6) {
    }
    public SessionBinding(Object a0) {
    }
}
