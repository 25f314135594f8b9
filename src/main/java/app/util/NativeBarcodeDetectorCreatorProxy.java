/*
 * Sends requests from the client side to the native barcode detector creator interface.
 * createBarcodeDetector writes a wrapped object and a parcelable into the request and runs
 * transaction 1. It then turns the binder in the reply into a BarcodeDetectorProxy, preferring an
 * implementation that lives in the same process.
 */
package app.util;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.ads.wiring.BaseProxy;
import wrapper.Context2;

public final class NativeBarcodeDetectorCreatorProxy extends BaseProxy implements NativeBarcodeDetectorCreator {
    public NativeBarcodeDetectorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 4);
    }

    public final BarcodeDetectorProxy createBarcodeDetector(Context2 iObjectWrapper, IntBoolParcel obtainList) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, iObjectWrapper);
        // The 1 marks the following parcelable as present, following the AIDL convention for
        // non-null parcelable arguments.
        data.writeInt(1);
        obtainList.writeToParcel(data, 0);
        Parcel reply = transactAndReadReply(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        BarcodeDetectorProxy barcodeDetectorProxy = null;
        // A null binder in the reply gives a null result.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // queryLocalInterface returns an object only when the binder lives in this process;
            // otherwise a new proxy wraps the remote binder.
            if (queryLocalInterface instanceof BarcodeDetectorProxy) {
                barcodeDetectorProxy = (BarcodeDetectorProxy) queryLocalInterface;
            } else {
                barcodeDetectorProxy = new BarcodeDetectorProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return barcodeDetectorProxy;
    }
}
