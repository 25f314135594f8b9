// Stands in for the Google Mobile Ads internal table of feature flags; with no flag source each flag is off.
package app.ads.wiring;

import java.util.function.Supplier;

public final class FeatureFlags {
    public static final Supplier<Boolean> verboseLogging = () -> Boolean.FALSE;

    private FeatureFlags() {
    }
    public static final Supplier<Boolean> instance = () -> Boolean.FALSE;
}
