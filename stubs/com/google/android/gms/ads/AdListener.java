// Stands in for Google Mobile Ads' AdListener: the callbacks of an ad load (only the failure one is used).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
