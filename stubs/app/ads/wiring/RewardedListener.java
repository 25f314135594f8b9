// Stands in for a Google Mobile Ads internal listener of a rewarded ad; no ad event reaches it.
package app.ads.wiring;

public class RewardedListener {
    public RewardedListener(RewardedAdHolder holder, ActionDispatcher dispatcher) {
    }
}
