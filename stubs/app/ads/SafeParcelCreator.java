// Stands in for an R8-merged SafeParcelable Creator of Play services (one class for many parcels, picked by type).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    public SafeParcelCreator(int type) {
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
