// Adapter: play-services-basement's SafeParcelWriter under the name Google Mobile Ads' copy uses.
package serialization;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Both begin methods ignore magic; SafeParcelWriter.beginObjectHeader always writes its own
     * fixed object-header magic.
     */
    public static int beginHeader(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginObjectHeader(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void finishHeader(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
