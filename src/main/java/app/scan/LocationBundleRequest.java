/*
 * A BaseRequestConfig subclass with one constructor that builds the superclass state from its
 * arguments; it adds no fields or methods, so all stored values and behaviour come from
 * BaseRequestConfig.
 */
package app.scan;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.util.BaseRequestConfig;

import v4.AdSize;

public class LocationBundleRequest extends BaseRequestConfig {
   public LocationBundleRequest(Context context, String lastRequestHash, Bundle adLoaderOptions, Bundle lastMediationExtras, boolean isForExplicitTest, Location lastLocation, int locationWallType, int screenShareStatus, String sessionId, AdSize selectedAdSize, String baseUrl) {
      super(context, lastRequestHash, adLoaderOptions, lastMediationExtras, isForExplicitTest, lastLocation, locationWallType, screenShareStatus, sessionId, baseUrl);
   }
}
