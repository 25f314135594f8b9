// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package settings;

import app.ads.wiring.DependencyProvider;

public final class SettingsConstantFactory implements DependencyProvider {
    public static final SettingsConstantFactory INSTANCE = new SettingsConstantFactory();

    private SettingsConstantFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
