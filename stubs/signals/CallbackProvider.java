// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package signals;

public class CallbackProvider implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public CallbackProvider(Object a0, int a1) {
    }
}
