/*
 * A BaseRequestConfig subclass whose single constructor forwards all ten arguments, in order,
 * straight to the superclass; it holds no state of its own.
 */
package app.scan;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.util.BaseRequestConfig;

public class SimpleBundleRequest extends BaseRequestConfig {
   public SimpleBundleRequest(Context context, String appName, Bundle materialConfigOptions, Bundle endpoint, boolean bubbles, Location sendTime, int cancelable, int actionId, String sheetButtonTileStyle, String link) {
      super(context, appName, materialConfigOptions, endpoint, bubbles, sendTime, cancelable, actionId, sheetButtonTileStyle, link);
   }
}
