// Stands in for Google Mobile Ads' internal AFMA event listener binder proxy.
package app.ads.wiring;

import android.os.IBinder;

public class AfmaEventListenerProxy extends BaseProxy implements AfmaEventListener {
    public AfmaEventListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
