// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class RenderModeBinding implements app.ads.wiring.InstanceProvider {
    public static final RenderModeBinding INSTANCE = new RenderModeBinding();

    public Object get() {
        return null;
    }

}
