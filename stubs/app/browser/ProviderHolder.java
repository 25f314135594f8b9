// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package app.browser;

import app.ads.wiring.DependencyProvider;

public final class ProviderHolder implements DependencyProvider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    private ProviderHolder() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
