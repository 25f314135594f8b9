// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class RendererStageHolder implements app.ads.wiring.InstanceProvider {
    public static final RendererStageHolder INSTANCE = new RendererStageHolder();

    public Object get() {
        return null;
    }

}
