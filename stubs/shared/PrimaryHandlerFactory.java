// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package shared;

import app.ads.wiring.DependencyProvider;

public final class PrimaryHandlerFactory implements DependencyProvider {
    public static final PrimaryHandlerFactory INSTANCE = new PrimaryHandlerFactory();

    private PrimaryHandlerFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
