/*
 * A thin subclass of BaseRequestConfig whose only constructor hands all ten arguments, unchanged
 * and in the same order, to the superclass constructor; it declares no fields or methods of its
 * own.
 */
package app.scan;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.util.BaseRequestConfig;

public class BasicBundleRequest extends BaseRequestConfig {

   public BasicBundleRequest(Context context, String lastRequestHash, Bundle adLoaderOptions, Bundle lastMediationExtras, boolean isForExplicitTest, Location lastLocation, int locationWallType, int scrollState, String windowVisibleRect, String scrollBounds) {
      super(context, lastRequestHash, adLoaderOptions, lastMediationExtras, isForExplicitTest, lastLocation, locationWallType, scrollState, windowVisibleRect, scrollBounds);
   }
}
