// Stands in for Google Mobile Ads' MobileAds: start-up finds no ad adapter and reports that status on the main thread; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdResult;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static final AdResult NO_ADAPTERS = new AdResult() {
        @Override
        public String toString() {
            return "InitializationStatus{adapters={}}";
        }
    };

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(NO_ADAPTERS));
    }
}
