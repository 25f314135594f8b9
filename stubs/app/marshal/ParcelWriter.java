// Stands in for Play services' SafeParcelWriter under the name the first commit gives it (beginHeader(parcel, 20293) = beginObjectHeader); hands on to play-services-basement.
package app.marshal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * The id argument is ignored, so every call begins an object header through
     * SafeParcelWriter.beginObjectHeader, whatever id the caller passes.
     */
    public static int beginHeader(Parcel parcel, int id) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringArray(parcel, id, value, writeNull);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }
}
