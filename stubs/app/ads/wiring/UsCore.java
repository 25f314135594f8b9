// Stands in for a Google Mobile Ads internal component built by UsFactory.
package app.ads.wiring;

public class UsCore {
    public UsCore(Clock primary, Clock secondary, ContextHelper contextHelper, Provider ticker, int kind) {
    }
}
