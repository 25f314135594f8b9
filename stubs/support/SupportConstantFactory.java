// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package support;

import app.ads.wiring.DependencyProvider;

public final class SupportConstantFactory implements DependencyProvider {
    public static final SupportConstantFactory INSTANCE = new SupportConstantFactory();

    private SupportConstantFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
