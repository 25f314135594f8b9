// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class PreferenceFactory implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public PreferenceFactory(Object a0, Object a1) {
    }
}
