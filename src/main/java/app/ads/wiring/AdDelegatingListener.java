/*
 * Routes ad lifecycle callbacks to up to four optional delegates: banner, interstitial, native and
 * reward. Each callback reads the delegate fields and forwards only to those that are set. Most
 * callbacks forward by handing a singleton notice object to a delegate's primary or secondary
 * listener through AdUtils.notifyListener. The rest call the delegate's own method of the same
 * name. The delegates are public fields assigned from outside, and nothing here enforces an order
 * between assignment and the callbacks.
 */
package app.ads.wiring;

import android.os.RemoteException;
import app.ads.ClickListener;
import app.ads.RemoteRewardListener;
import app.ads.ResponseInfoParcel;
import app.ads.RewardParcel;
import app.dispatch.BannerClosedNotice;
import app.dispatch.BannerExpiredNotice;
import app.dispatch.BannerFailedFollowUpNotice;
import app.dispatch.BannerFailedNotice;
import app.dispatch.BannerFailedSecondaryNotice;
import app.dispatch.BannerLoadedNotice;
import app.dispatch.BannerLoadedSecondaryNotice;
import app.dispatch.BannerReadyNotice;
import app.dispatch.FlagSupplierA;
import app.dispatch.NativeClosedNotice;
import app.dispatch.NativeCompletedNotice;
import app.dispatch.NativeFailedFollowUpNotice;
import app.dispatch.NativeFailedNotice;
import app.dispatch.NativeFailedSecondaryNotice;
import app.dispatch.NativeImpressionNotice;
import app.dispatch.NativeLoadedNotice;
import app.dispatch.NativeLoadedSecondaryNotice;
import app.dispatch.NativeShownNotice;
import app.events.ErrorCodeNotice;
import app.logging.Logger2;
import app.overlay.OverlayListener;
import app.util.AdUtils;

public final class AdDelegatingListener extends DelegatingListenerBase implements AdErrorListener, ClickListener, AppEventListener, AdMetadataListener, AdClosedListener, AdImpressionListener, OverlayListener, AdEventListener, AdShownListener {
    /**
     * Built once per listener from this instance and the constant 14, and final, so it cannot be
     * replaced later.
     */
    public final ConfigSource mainHandler;
    /**
     * Each of the four delegates may be null, and every callback checks them before forwarding, so
     * an unset delegate simply misses the event.
     */
    public BannerDelegate bannerDelegate;
    public InterstitialDelegate interstitialDelegate;
    public NativeDelegate nativeDelegate;
    public RewardDelegate rewardDelegate;

    public AdDelegatingListener() {
        this.mainHandler = new ConfigSource(this, 14);
    }

    /**
     * Applies the notice to the delegate only when the delegate is non-null, which lets a callback
     * forward to an optional delegate in one line; a null delegate makes the call a no-op.
     */
    public static void notifyIfPresent(Object delegateField, DelegateAction notification) {
        if (delegateField != null) {
            notification.apply(delegateField);
        }
    }

    @Override
    public final void onAdLoadedAll() {
        // The banner gets the ready notice and the interstitial a FlagSupplierA notice; the native
        // and reward delegates are not told.
        notifyIfPresent(this.bannerDelegate, BannerReadyNotice.INSTANCE);
        notifyIfPresent(this.interstitialDelegate, FlagSupplierA.INSTANCE);
    }

    @Override
    public final void onAdLoaded() {
        // Both banner listeners hear of the load, primary first and then secondary.
        BannerDelegate banner = this.bannerDelegate;
        if (banner != null) {
            AdUtils.notifyListener(banner.primaryListener, BannerLoadedNotice.INSTANCE);
            AdUtils.notifyListener(banner.secondaryListener, BannerLoadedSecondaryNotice.INSTANCE);
        }
        NativeDelegate nativeAd = this.nativeDelegate;
        if (nativeAd != null) {
            // Starts the native delegate's signal task before either native listener hears of the
            // load.
            nativeAd.signalTask.start();
            AdUtils.notifyListener(nativeAd.primaryListener, NativeLoadedNotice.INSTANCE);
            AdUtils.notifyListener(nativeAd.secondaryListener, NativeLoadedSecondaryNotice.INSTANCE);
        }
    }

    /**
     * Does nothing, so no delegate is told when an ad is ready.
     */
    @Override
    public final void onAdReadyAll() {
    }

    @Override
    public final void onAdFailedToLoad() {
        BannerDelegate banner = this.bannerDelegate;
        if (banner != null) {
            // The banner primary listener hears of the failure first; the secondary listener then
            // receives two notices in turn, the secondary one and then the follow-up.
            AdUtils.notifyListener(banner.primaryListener, BannerFailedNotice.INSTANCE);
            AdUtils.notifyListener(banner.secondaryListener, BannerFailedSecondaryNotice.INSTANCE);
            AdUtils.notifyListener(banner.secondaryListener, BannerFailedFollowUpNotice.INSTANCE);
        }
        NativeDelegate nativeAd = this.nativeDelegate;
        if (nativeAd != null) {
            // Native follows the banner pattern but sends its follow-up to the primary listener,
            // after the secondary listener has been told.
            AdUtils.notifyListener(nativeAd.primaryListener, NativeFailedNotice.INSTANCE);
            AdUtils.notifyListener(nativeAd.secondaryListener, NativeFailedSecondaryNotice.INSTANCE);
            AdUtils.notifyListener(nativeAd.primaryListener, NativeFailedFollowUpNotice.INSTANCE);
        }
    }

    @Override
    public final void onAdExpiredAll() {
        // Only the banner primary listener hears of expiry.
        BannerDelegate banner = this.bannerDelegate;
        if (banner != null) {
            AdUtils.notifyListener(banner.primaryListener, BannerExpiredNotice.INSTANCE);
        }
    }

    @Override
    public final void onAdClosed() {
        // A close reaches the banner's primary listener but the native delegate's secondary
        // listener.
        BannerDelegate banner = this.bannerDelegate;
        if (banner != null) {
            AdUtils.notifyListener(banner.primaryListener, BannerClosedNotice.INSTANCE);
        }
        NativeDelegate nativeAd = this.nativeDelegate;
        if (nativeAd != null) {
            AdUtils.notifyListener(nativeAd.secondaryListener, NativeClosedNotice.INSTANCE);
        }
    }

    @Override
    public final void onAdOpenedAll() {
    }

    @Override
    public final void onAdImpression() {
        BannerDelegate banner = this.bannerDelegate;
        NativeDelegate nativeAd = this.nativeDelegate;
        // Only the native secondary listener hears of an impression.
        if (nativeAd != null) {
            AdUtils.notifyListener(nativeAd.secondaryListener, NativeImpressionNotice.INSTANCE);
        }
    }

    @Override
    public final void cancelPending(ResponseInfoParcel error) {
        // Passes the error to the native delegate first, then to the banner; the interstitial and
        // reward delegates never see it.
        if (this.nativeDelegate != null) {
            this.nativeDelegate.cancelPending(error);
        }
        if (this.bannerDelegate != null) {
            this.bannerDelegate.cancelPending(error);
        }
    }

    @Override
    public final void onAdMetadataAll(String str, String str2) {
        if (this.bannerDelegate != null) {
            this.bannerDelegate.onAdMetadataAll(str, str2);
        }
    }

    @Override
    public final void onAdRewardedAll(RewardParcel reward) {
        if (this.bannerDelegate != null) {
            // The banner's reward goes through its remote listener reference, read with get(); a
            // null reference skips the call.
            Object obj = this.bannerDelegate.remoteListener.get();
            if (obj != null) {
                // Both exceptions are logged rather than rethrown, so the native and reward
                // delegates below still receive the reward.
                try {
                    ((RemoteRewardListener) obj).onRewarded(reward);
                } catch (RemoteException e) {
                    Logger2.error("#007 Could not call remote method.", e);
                } catch (NullPointerException e2) {
                    Logger2.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
                }
            }
        }
        if (this.nativeDelegate != null) {
            NativeDelegate nativeAd = this.nativeDelegate;
            // The native delegate gets the reward wrapped in a ConfigSource with kind 25, sent to
            // its reward listener.
            ConfigSource configSource = new ConfigSource(reward, 25);
            AdUtils.notifyListener(nativeAd.rewardListener, configSource);
        }
        if (this.rewardDelegate != null) {
            this.rewardDelegate.onAdRewardedAll(reward);
        }
    }

    @Override
    public final void onAdEvent(AdEventPayload payload, String str, String str2) {
        // Ad events reach only the native delegate.
        if (this.nativeDelegate != null) {
            this.nativeDelegate.onAdEvent(payload, str, str2);
        }
    }

    @Override
    public final void startTimeout() {
        // Only the reward delegate is asked to start its timeout.
        if (this.rewardDelegate != null) {
            this.rewardDelegate.startTimeout();
        }
    }

    @Override
    public final void onAdShownAll() {
        notifyIfPresent(this.nativeDelegate, NativeShownNotice.INSTANCE);
    }

    @Override
    public final void onAdCompleted() {
        BannerDelegate banner = this.bannerDelegate;
        NativeDelegate nativeAd = this.nativeDelegate;
        if (nativeAd != null) {
            AdUtils.notifyListener(nativeAd.secondaryListener, NativeCompletedNotice.INSTANCE);
        }
    }

    @Override
    public final void onAdDestroyedAll() {
        // Each non-null delegate is told of destruction, in the order banner, interstitial,
        // native, reward.
        if (this.bannerDelegate != null) {
            this.bannerDelegate.onAdDestroyedAll();
        }
        if (this.interstitialDelegate != null) {
            this.interstitialDelegate.onAdDestroyedAll();
        }
        if (this.nativeDelegate != null) {
            this.nativeDelegate.onAdDestroyedAll();
        }
        if (this.rewardDelegate != null) {
            this.rewardDelegate.onAdDestroyedAll();
        }
    }

    @Override
    public final void onAdErrorAll(int i) {
        // The error code goes only to the reward delegate, wrapped in an ErrorCodeNotice with kind
        // 6.
        notifyIfPresent(this.rewardDelegate, new ErrorCodeNotice(i, 6));
    }

    @Override
    public final void onAdDismissedAll() {
        // This dismiss callback and the resume and idle callbacks below go to the reward delegate
        // alone.
        if (this.rewardDelegate != null) {
            this.rewardDelegate.onAdDismissedAll();
        }
    }

    @Override
    public final void onAdResumedAll() {
        if (this.rewardDelegate != null) {
            this.rewardDelegate.onAdResumedAll();
        }
    }

    @Override
    public final void onAdIdleAll() {
        if (this.rewardDelegate != null) {
            this.rewardDelegate.onAdIdleAll();
        }
    }
}
