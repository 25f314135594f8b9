// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class RendererKeyBinding implements app.ads.wiring.InstanceProvider {
    public static final RendererKeyBinding INSTANCE = new RendererKeyBinding();

    public Object get() {
        return null;
    }

}
