/*
 * A BaseRequestConfig subclass whose constructor only calls the superclass constructor with the
 * context, strings, bundles, flag, location and ints it receives; it declares nothing else.
 */
package app.scan;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.ads.wiring.AdUnitInfo;
import app.util.BaseRequestConfig;

public class PayloadBundleRequest extends BaseRequestConfig {
   public PayloadBundleRequest(Context context, String appName, Bundle materialConfigOptions, Bundle endpoint, boolean bubbles, Location sendTime, int cancelable, int actionId, String sheetButtonTileStyle, String link, AdUnitInfo setUp) {
      super(context, appName, materialConfigOptions, endpoint, bubbles, sendTime, cancelable, actionId, sheetButtonTileStyle, link);
   }
}
