// Stands in for ML Kit / GMS Vision barcode's Barcode.UrlBookmark parcel.
package app.util;

import android.os.Parcel;

public final class UrlBookmarkInfo extends safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
