// Stands in for Google Mobile Ads' MobileAds: start-up finds no ad adapter and hands the status to the waiting listeners (app.ads.ListenerDispatcher) on the main thread; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import actions.InitLogger;
import app.ads.AdsSettings;
import app.ads.ListenerDispatcher;
import java.util.ArrayList;

public final class MobileAds {
    private MobileAds() {
    }

    /** The listener is InitLogger, as the first commit's ListenerDispatcher expects of every waiting listener. */
    public static void initialize(Context context, InitLogger listener) {
        AdsSettings settings = AdsSettings.getCallbackHolder();
        settings.callbacks.add(listener);
        if (settings.pending) {
            return;
        }
        settings.pending = true;
        new Handler(Looper.getMainLooper()).post(() -> new ListenerDispatcher(settings, 0).onResults(new ArrayList()));
    }
}
