// Stands in for a Google Mobile Ads internal Dagger constant factory (a provider with no inputs).
package app.util;

import app.ads.wiring.Provider;
import app.ads.wiring.SharedFactory;

public final class LoaderDefaults implements SharedFactory {
    public static final LoaderDefaults INSTANCE = new LoaderDefaults();
    public static final Provider FACTORY = INSTANCE;

    private LoaderDefaults() {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
