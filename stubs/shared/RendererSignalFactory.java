// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package shared;

import app.ads.wiring.DependencyProvider;

public final class RendererSignalFactory implements DependencyProvider {
    public static final RendererSignalFactory INSTANCE = new RendererSignalFactory();

    private RendererSignalFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
