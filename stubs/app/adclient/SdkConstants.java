// Stands in for Google Mobile Ads' internal defaults holder that WorkerTask kind 3 reads (defaults).
package app.adclient;

import app.adsettings.AdSettingsHolder;

public final class SdkConstants {
    public static final AdSettingsHolder defaults = new AdSettingsHolder();

    private SdkConstants() {
    }
}
