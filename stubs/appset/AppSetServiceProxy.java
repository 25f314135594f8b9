// Stands in for Play services App Set ID's IAppSetService proxy (play-services-appset, no registry serves it here):
// the remote binder that requests go through.
package appset;

import android.os.IBinder;

public class AppSetServiceProxy {
    public final IBinder binder;

    public AppSetServiceProxy(IBinder binder) {
        this.binder = binder;
    }
}
