// Stands in for a Google Mobile Ads rewarded-ad callback binder interface.
package app.ads;

public interface RewardedAdCallback {
}
