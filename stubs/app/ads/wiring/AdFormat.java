// Stands in for a Google Mobile Ads internal ad-format enum of offline signals.
package app.ads.wiring;

public enum AdFormat {
    AD_FORMAT_TYPE_UNSPECIFIED, BANNER, INTERSTITIAL, NATIVE_APP_INSTALL, REWARD_BASED_VIDEO_AD
}
