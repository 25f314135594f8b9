// Stands in for Google Mobile Ads' OnInitializationCompleteListener: told the start-up status once MobileAds has started.
package com.google.android.gms.ads.initialization;

import ads.AdResult;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(AdResult status);
}
