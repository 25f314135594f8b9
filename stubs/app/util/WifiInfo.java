// Stands in for ML Kit / GMS Vision barcode's Barcode.WiFi parcel.
package app.util;

import android.os.Parcel;

public final class WifiInfo extends safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
