// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package configuration;

import app.ads.wiring.DependencyProvider;

public final class ConfigConstantFactory implements DependencyProvider {
    public static final ConfigConstantFactory INSTANCE = new ConfigConstantFactory();

    private ConfigConstantFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
