// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.defaults;

public class RendererDefaults extends app.ads.wiring.ConstantProvider {
    public static final RendererDefaults INSTANCE = new RendererDefaults();

}
