// Stands in for the Google Mobile Ads internal globals singleton (clock, diagnostics); nothing is set up, so its parts are bare stand-ins.
package app.globals;

import app.ads.wiring.LoggerState;
import app.clock.ClockProvider;

public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final ClockProvider clock = new ClockProvider();
    public final LoggerState loggerState = new LoggerState();
    public final LoggerState errorContext = loggerState;

    private AdsGlobals() {
    }
}
