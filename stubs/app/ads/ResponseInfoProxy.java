// Stands in for the Google Mobile Ads IResponseInfo binder proxy.
package app.ads;

import android.os.IBinder;

import app.ads.wiring.BaseProxy;

public final class ResponseInfoProxy extends BaseProxy implements ResponseInfoInterface {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }
}
