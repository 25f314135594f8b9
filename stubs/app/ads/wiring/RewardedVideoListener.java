// Stands in for the Google Mobile Ads IMediationRewardedVideoAdListener binder interface.
package app.ads.wiring;

import dynamic.ObjectWrapper;

/**
 * In this stub, unlike the binder interface, nothing extends IInterface.
 */
public interface RewardedVideoListener {
    void onAdClosed(ObjectWrapper context);

    void onAdLeftApplication(ObjectWrapper context);

    void onAdLoaded(ObjectWrapper context);

    void onAdRewarded(ObjectWrapper context, RewardItem reward);

    void onAdFailedToLoad(ObjectWrapper context, int errorCode);

    void onVideoStarted(ObjectWrapper context);

    void onAdOpened(ObjectWrapper context);

    void onVideoCompleted(ObjectWrapper context);

    void onVideoPlaybackEnded(ObjectWrapper context);
}
