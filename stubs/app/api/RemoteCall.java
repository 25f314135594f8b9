// Stands in for a Play Core remote-task body (a call on a bound service).
package app.api;

import android.os.RemoteException;

public interface RemoteCall {
    void sendParcel(Object service, Object result) throws RemoteException;
}
