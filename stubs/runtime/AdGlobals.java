// Stands in for a Google Mobile Ads internal globals (clock and error context).
package runtime;

import app.ads.wiring.ErrorContext;

import clock.DefaultClock;

public final class AdGlobals {
    public static final AdGlobals instance = new AdGlobals();

    public Object clock = new DefaultClock();
    public ErrorContext errorContext = new ErrorContext();

    private AdGlobals() {
    }
}
