// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package shared;

import app.ads.wiring.DependencyProvider;

public final class ScreenStateFactory implements DependencyProvider {
    public static final ScreenStateFactory INSTANCE = new ScreenStateFactory();

    private ScreenStateFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
