/*
 * Builds a rewarded ad backend for one ad unit and exposes it through AdHandle. Calls to show,
 * setVerificationOptions and destroy go to that backend. A RewardedListener created in the
 * constructor links the backend's events back to this holder and the action dispatcher.
 */
package app.ads.wiring;

import android.content.Context;

import java.util.Objects;

import app.ads.AdLoaderBuilder;
import app.ads.AdRequest;
import app.options.VerificationOptions;

public final class RewardedAdHolder implements AdHandle {
  public final long timestamp;
  public final RewardedBackend ad;

  public RewardedAdHolder(long rewardedAdId, Context context, ActionDispatcher actionDispatcher, ModuleSource moduleSource, String adUnitId) {
    this.timestamp = rewardedAdId;
    // moduleSource must be a ComponentModule, and context and adUnitId must be non-null, or
    // construction throws.
    ComponentModule componentModule = ((ComponentModule)moduleSource).module;
    Objects.requireNonNull(context);
    AdLoaderBuilder componentFactory = new AdLoaderBuilder();
    Objects.requireNonNull(adUnitId);
    LanguageBinding binding = new LanguageBinding(componentModule, context, adUnitId, componentFactory);
    RewardedBackend rewardedAd = (RewardedBackend) ((Provider) binding.provider).get();
    this.ad = rewardedAd;
    // The listener is set last, after the backend exists and this.ad is assigned.
    rewardedAd.setListener(new RewardedListener(this, actionDispatcher));
  }

  @Override
  public final void show(AdRequest adRequest) {
    this.ad.show(adRequest);
  }

  @Override
  public final void setVerificationOptions() {
    VerificationOptions verificationOptions = new VerificationOptions(null);
    this.ad.setOptions(verificationOptions);
  }

  @Override
  public final void destroy() {
    this.ad.destroy();
  }
}
