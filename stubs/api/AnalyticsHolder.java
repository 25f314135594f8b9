// Stands in for play-services-basement's common.api.internal.RemoteCall under an invented name (accept as
// requestAppSetId).
package api;

import android.os.RemoteException;

public interface AnalyticsHolder {
    void requestAppSetId(Object client, Object callback) throws RemoteException;
}
