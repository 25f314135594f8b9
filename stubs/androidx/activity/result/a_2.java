// Stands in for Google Mobile Ads' R8-merged SafeParcelable creator (one class, a kind number per parcel type); it reads nothing.
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: no parcel is read");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
