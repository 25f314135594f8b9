// Stands in for the Google Mobile Ads internal flag registry (zzba-style singleton of flag readers); no flag source is read.
package app.ads;

import app.ads.wiring.FlagReader;

public final class FlagsRegistry {
    public static final FlagsRegistry instance = new FlagsRegistry();
    public static final FlagsRegistry registry = instance;
    public static final FlagsRegistry INSTANCE = instance;
    public static final FlagsRegistry flags = instance;
    public static final FlagsRegistry shared = instance;

    public final FlagReader reader = new FlagReader();
    public final FlagReader values = reader;
    public final FlagReader store = reader;

    private FlagsRegistry() {
    }

    /** A flag's value, as WorkerTask and DelayedSignalTask read it through shared.flags; other flag kinds have none here. */
    public Object get(Object flag) {
        return flag instanceof app.ads.wiring.Flag ? reader.get((app.ads.wiring.Flag) flag) : null;
    }
}
