// Stands in for the Google Mobile Ads internal base of its Dagger sub-components (the int names the component kind).
package app.ads.wiring;

public abstract class BaseComponent {
    public BaseComponent(int kind) {
    }
    public BaseComponent() {
    }

    /** The stand-in's components have no renderer to give. */
    public RendererProvider getRenderer() {
        return null;
    }
}
