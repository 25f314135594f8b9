/*
 * Binder interface that adds no methods of its own to IInterface.
 */
package app.ads.wiring;

import android.os.IInterface;

public interface RtbCallbackBinder extends IInterface {
}
