/*
 * Forwards a native ad load to a remote binder. onNativeAdLoaded writes the response info into a
 * parcel and sends it one-way as transaction 3.
 */
package app.ads.wiring;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.ResponseInfoParcel;

public final class NativeCallbackProxy extends BaseProxy implements NativeCallbackListener {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", 0);
    }

    @Override
    public final void onNativeAdLoaded(ResponseInfoParcel responseInfoParcel) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, responseInfoParcel);
        transactOneway(3, parcel);
    }
}
