// Stands in for a Google Mobile Ads internal callback that calls one method on a remote listener (ActionDispatcher's accept).
package app.ads.wiring;

import android.os.RemoteException;

public interface RemoteCallback {
    void accept(Object listener) throws RemoteException;

    /** The name AdUtils.notifyListener calls it by. */
    default void invoke(Object listener) throws RemoteException {
        accept(listener);
    }
}
