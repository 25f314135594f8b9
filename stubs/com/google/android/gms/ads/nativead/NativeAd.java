// Stands in for Google Mobile Ads' NativeAd: a loaded native ad (the stand-in loader never makes one).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
