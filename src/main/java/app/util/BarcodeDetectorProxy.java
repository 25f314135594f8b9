package app.util;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.wiring.BaseProxy;
import dynamic.ObjectWrapper;

public final class BarcodeDetectorProxy extends BaseProxy {
   public BarcodeDetectorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 4);
   }

   public final BarcodeResult[] detectBarcodes(ObjectWrapper frameWrapper, DetectionRequestParcel request) {
      Parcel data = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(data, frameWrapper);
      data.writeInt(1);
      request.writeToParcel(data, 0);
      Parcel reply = this.transactAndRead(1, data);
      // Results are read out of the reply before it is recycled, since a recycled Parcel must not
      // be read.
      BarcodeResult[] results = reply.createTypedArray(BarcodeResult.CREATOR);
      reply.recycle();
      return results;
   }
}
