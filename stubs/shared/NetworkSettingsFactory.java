// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package shared;

import app.ads.wiring.DependencyProvider;

public final class NetworkSettingsFactory implements DependencyProvider {
    public static final NetworkSettingsFactory INSTANCE = new NetworkSettingsFactory();

    private NetworkSettingsFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
