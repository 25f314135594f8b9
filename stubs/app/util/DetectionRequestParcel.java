// Stands in for ML Kit / GMS Vision barcode's the frame-metadata parcel that INativeBarcodeDetector takes parcel.
package app.util;

import android.os.Parcel;

public final class DetectionRequestParcel extends safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
