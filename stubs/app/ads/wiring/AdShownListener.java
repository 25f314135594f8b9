// Stands in for a Google Mobile Ads internal ad-shown and reward listener interface.
package app.ads.wiring;

import app.ads.RewardParcel;

public interface AdShownListener {
    void onAdShownAll();

    void onAdErrorAll(int code);

    void onAdRewardedAll(RewardParcel reward);
}
