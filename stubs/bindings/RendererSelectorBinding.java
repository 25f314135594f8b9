// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class RendererSelectorBinding implements app.ads.wiring.InstanceProvider {
    public static final RendererSelectorBinding INSTANCE = new RendererSelectorBinding();

    public Object get() {
        return null;
    }

}
