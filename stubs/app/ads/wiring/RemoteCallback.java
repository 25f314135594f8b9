// Stands in for a Google Mobile Ads internal callback that calls one method on a remote listener.
package app.ads.wiring;

import android.os.RemoteException;

public interface RemoteCallback {
    void invoke(Object listener) throws RemoteException;
}
