// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class GestureBinding implements app.ads.wiring.InstanceProvider {
    public static final GestureBinding INSTANCE = new GestureBinding();

    public Object get() {
        return null;
    }

}
