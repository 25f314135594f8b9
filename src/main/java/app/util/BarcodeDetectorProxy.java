/*
 * Binder client proxy: detectBarcodes marshals a wrapped frame and a request parcel, runs
 * transaction 1 on the remote interface and unpacks the reply into a BarcodeParcel array.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.wiring.BaseProxy;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BarcodeDetectorProxy extends BaseProxy {
   public BarcodeDetectorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 4);
   }

   public final BarcodeParcel[] detectBarcodes(ObjectWrapper frameWrapper, DetectionRequestParcel request) {
      Parcel data = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(data, frameWrapper);
      // The 1 written before the request marks the following parcelable as present, as in the
      // usual AIDL layout.
      data.writeInt(1);
      request.writeToParcel(data, 0);
      Parcel reply = this.transactAndRead(1, data);
      BarcodeParcel[] results = reply.createTypedArray(BarcodeParcel.CREATOR);
      reply.recycle();
      return results;
   }
}
