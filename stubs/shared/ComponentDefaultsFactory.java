// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package shared;

import app.ads.wiring.SingletonFactory;

public final class ComponentDefaultsFactory implements SingletonFactory {
    public static final ComponentDefaultsFactory INSTANCE = new ComponentDefaultsFactory();

    private ComponentDefaultsFactory() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
