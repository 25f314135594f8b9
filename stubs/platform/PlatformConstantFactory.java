// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package platform;

import app.ads.wiring.DependencyProvider;

public final class PlatformConstantFactory implements DependencyProvider {
    public static final PlatformConstantFactory INSTANCE = new PlatformConstantFactory();

    private PlatformConstantFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
