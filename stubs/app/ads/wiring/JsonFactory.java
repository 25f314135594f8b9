// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class JsonFactory implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public JsonFactory(Object a0, Object a1, Object a2, Object a3) {
    }
    public JsonFactory(Object a0, int a1) {
    }
}
