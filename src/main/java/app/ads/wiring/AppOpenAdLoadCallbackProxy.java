/*
 * Binder proxy for a remote app open ad load callback, named by the interface descriptor it passes
 * to the base class.
 */
package app.ads.wiring;

import android.os.IBinder;

public final class AppOpenAdLoadCallbackProxy extends BaseProxy implements AppOpenAdLoadCallback {
  public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback", 0);
  }
}
