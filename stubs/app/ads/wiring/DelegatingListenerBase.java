// Stands in for the Google Mobile Ads internal base of delegating ad listeners (load, fail, close, open events).
package app.ads.wiring;

public abstract class DelegatingListenerBase {
    public abstract void onAdLoadedAll();

    public abstract void onAdLoaded();

    public abstract void onAdReadyAll();

    public abstract void onAdFailedToLoad();

    public abstract void onAdExpiredAll();

    public abstract void onAdClosed();

    public abstract void onAdOpenedAll();
}
