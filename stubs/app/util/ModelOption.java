// Stands in for ML Kit / GMS Vision barcode's Barcode.Address parcel.
package app.util;

import android.os.Parcel;

public final class ModelOption extends safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
