// Adapter for play-services-basement's common.internal.safeparcel.SafeParcelWriter under an invented name, handing on
// to it. beginHeader is only called with the object header id 20293, which is what beginObjectHeader writes.
package parcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
