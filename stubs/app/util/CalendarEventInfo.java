// Stands in for ML Kit / GMS Vision barcode's Barcode.CalendarEvent parcel.
package app.util;

import android.os.Parcel;

public final class CalendarEventInfo extends safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
