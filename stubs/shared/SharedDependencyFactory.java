// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package shared;

import app.ads.wiring.SingletonFactory;

public final class SharedDependencyFactory implements SingletonFactory {
    public static final SharedDependencyFactory INSTANCE = new SharedDependencyFactory();

    private SharedDependencyFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
