/*
 * Abstract callback with one failure hook and one success hook, plus a static ContextKey created
 * once at class load.
 */
package app.util;

import app.ads.wiring.ContextKey;
import network.NetworkReachability;

public abstract class ResultCallback {
   public static final ContextKey handlerFactory;

   static {
      handlerFactory = new ContextKey(25);
   }

   public abstract void onFailure(Throwable error);

   public abstract void onSuccess(NetworkReachability result);
}
