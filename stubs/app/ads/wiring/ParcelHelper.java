// Stands in for the Google Play services AIDL parcel helper (com.google.android.gms.internal.*.zzc) under the name the Google Mobile Ads copies use; its strong-interface writer is app.util.ParcelUtils.
package app.ads.wiring;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelUtils;

public final class ParcelHelper extends ParcelUtils {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeParcelable(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }
}
