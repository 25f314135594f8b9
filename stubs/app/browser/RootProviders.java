// Stands in for a Google Mobile Ads internal constant Dagger provider (an instance-less factory).
package app.browser;

import app.ads.wiring.Provider;

public final class RootProviders {
    public static final Provider DEFAULT = () -> {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    };

    private RootProviders() {
    }
}
