// Stands in for the Google Mobile Ads internal table of flag definitions.
package app.ads.wiring;

public final class FlagDefinitions {
    public static final Flag cacheFlag = new Flag();
    public static final FlagKey JAVASCRIPT_ENGINE = new FlagKey();

    private FlagDefinitions() {
    }
    public static final ConfigFlag SIGNAL_TIMEOUT_ENABLED = new ConfigFlag();
    public static final ConfigFlag callTimeoutFlag = new ConfigFlag();
    public static final ConfigFlag unknownAdUnitFlag = new ConfigFlag();
}
