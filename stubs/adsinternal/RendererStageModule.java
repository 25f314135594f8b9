// Stands in for a Google Mobile Ads internal Dagger factory singleton; it provides nothing.
package adsinternal;

public final class RendererStageModule extends app.ads.wiring.ConstantProvider {
    public static final RendererStageModule INSTANCE = new RendererStageModule();
}
