// Stands in for Google Mobile Ads' NativeAdOptions and its Builder: options that change nothing here.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
