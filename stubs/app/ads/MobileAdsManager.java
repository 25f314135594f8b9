// Stands in for the Google Mobile Ads internal client singleton (request settings with the device-id helper).
package app.ads;

import app.ads.wiring.DeviceIds;

public final class MobileAdsManager {
    public static final MobileAdsManager settings = new MobileAdsManager();

    public final DeviceIds deviceIds = new DeviceIds();

    private MobileAdsManager() {
    }
}
