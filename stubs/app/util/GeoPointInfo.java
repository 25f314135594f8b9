// Stands in for ML Kit / GMS Vision barcode's Barcode.GeoPoint parcel.
package app.util;

import android.os.Parcel;

public final class GeoPointInfo extends safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
