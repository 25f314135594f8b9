/*
 * Client-side binder proxy that asks a remote creator for a settings-manager binder. It writes the
 * context wrapper and a fixed int into a parcel, runs transaction 1 and returns the strong binder
 * read from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.wiring.BaseProxy;
import app.ads.wiring.ParcelHelper;
import wrapper.Context2;

public final class MobileAdsSettingManagerProxy extends BaseProxy {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }

    public final IBinder createMobileAdsSettingManager(Context2 context, int ignored) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, context);
        parcel.writeInt(221310000);
        Parcel reply = transactAndRead(1, parcel);
        IBinder binder = reply.readStrongBinder();
        // The binder is read before the reply is recycled.
        reply.recycle();
        return binder;
    }
}
