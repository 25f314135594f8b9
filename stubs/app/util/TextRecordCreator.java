// Stands in for an R8-merged SafeParcelable Creator of ML Kit barcode (one class for many parcels, picked by type).
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextRecordCreator implements Parcelable.Creator {
    public TextRecordCreator(int type) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
