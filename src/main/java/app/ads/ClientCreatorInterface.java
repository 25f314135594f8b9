/*
 * Declares a binder interface (it extends IInterface) through which a caller configures an ad
 * client and then uses it. Callers pass ad unit info, listeners, correlator, paid-event, user-id,
 * immersive-mode and video settings. They then load an ad, create an ad loader or read a
 * VersionInfo.
 */
package app.ads;

import android.os.IInterface;

import app.ads.wiring.AdListener;
import app.ads.wiring.AdLoaderOptions;
import app.ads.wiring.AdRequest;
import app.ads.wiring.AdRequestOptions;
import app.ads.wiring.AdUnitInfo;
import app.ads.wiring.CorrelatorConfig;
import app.ads.wiring.PaidEventConfig;
import app.ads.wiring.UserIdConfig;
import app.ads.wiring.VideoOptions;
import config.AdInspectorListener;
import config.ImmersiveModeConfig;

public interface ClientCreatorInterface extends IInterface {
    void createAdUnitInfo(AdUnitInfo adUnitInfo);

    void setAppEventListener(ShortcutState appEventDispatcher);

    void setAdListener(AdListener adListener);

    void setCorrelator(CorrelatorConfig correlatorConfig);

    void setRewardedAdCallback(RewardedAdCallback rewardedAdCallback);

    void setOnPaidEventListener(PaidEventConfig paidEventConfig);

    /**
     * Nothing in this interface requires the setters to run before loadAd or createAdLoader, so
     * any required order is up to implementations.
     */
    void loadAd(AdRequest adRequest, AdLoaderBuilder adLoaderBuilder);

    VersionInfo getVersionInfo();

    void createAdLoader(String str, AdRequestOptions adRequestOptions, AdLoaderOptions adLoaderOptions);

    void setAdInspectorListener(AdInspectorListener adInspectorListener);

    void setUserId(UserIdConfig userIdConfig);

    void setImmersiveMode(ImmersiveModeConfig immersiveModeConfig);

    void setVideoOptions(VideoOptions videoOptions);
}
