// Stands in for a Google Mobile Ads internal constant Dagger provider (an instance-less factory).
package app.util;

import app.ads.wiring.Provider;

public final class PipelineDefaults {
    public static final Provider FACTORY = () -> {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    };

    private PipelineDefaults() {
    }
}
