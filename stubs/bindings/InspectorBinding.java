// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class InspectorBinding implements app.ads.wiring.SingletonFactory {
    public static final InspectorBinding INSTANCE = new InspectorBinding();

    public Object get() {
        return null;
    }

}
