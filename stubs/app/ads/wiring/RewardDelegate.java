// Stands in for a Google Mobile Ads internal delegate of rewarded ad events.
package app.ads.wiring;

import app.ads.RewardParcel;

public class RewardDelegate {
    public void onAdRewardedAll(RewardParcel reward) {
    }

    public void startTimeout() {
    }

    public void onAdDestroyedAll() {
    }

    public void onAdDismissedAll() {
    }

    public void onAdResumedAll() {
    }

    public void onAdIdleAll() {
    }
}
