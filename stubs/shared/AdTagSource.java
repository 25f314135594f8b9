// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package shared;

import app.ads.wiring.DependencyProvider;

public final class AdTagSource implements DependencyProvider {
    public static final AdTagSource INSTANCE = new AdTagSource();

    private AdTagSource() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
