/*
 * Wraps a remote binder under the mute-this-ad listener descriptor and adds no calls beyond those
 * BaseProxy provides.
 */
package app.ads;

import android.os.IBinder;

import app.ads.wiring.BaseProxy;

public final class MuteThisAdListenerProxy extends BaseProxy implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener", 0);
    }
}
