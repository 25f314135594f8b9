// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.providers;

public class RendererStageFactory implements app.ads.wiring.InstanceProvider {
    public static final RendererStageFactory INSTANCE = new RendererStageFactory();

    public Object get() {
        return null;
    }

}
