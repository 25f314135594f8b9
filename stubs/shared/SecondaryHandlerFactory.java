// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package shared;

import app.ads.wiring.DependencyProvider;

public final class SecondaryHandlerFactory implements DependencyProvider {
    public static final SecondaryHandlerFactory INSTANCE = new SecondaryHandlerFactory();

    private SecondaryHandlerFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
