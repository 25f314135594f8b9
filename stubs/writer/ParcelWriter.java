// Adapter: play-services-basement's SafeParcelWriter under the name Google Mobile Ads' copy uses.
package writer;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Ignores magic: SafeParcelWriter.beginObjectHeader takes only the parcel and writes its own
     * header value.
     */
    public static int beginObjectHeader(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        SafeParcelWriter.writeIBinder(parcel, id, value, writeNull);
    }

    public static void endObjectHeader(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
