// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package app.util;

import app.ads.wiring.Provider;
import app.ads.wiring.SharedFactory;

public final class SharedDefaults implements SharedFactory {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final Provider FACTORY = INSTANCE;

    private SharedDefaults() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
