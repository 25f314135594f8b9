// Stands in for ML Kit / GMS Vision barcode's Barcode.Sms parcel.
package app.util;

import android.os.Parcel;

public final class SmsInfo extends safeparcel.AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
