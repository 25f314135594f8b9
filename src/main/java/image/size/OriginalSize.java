/*
 * A field-less size meaning the image's own dimensions, shared through INSTANCE. toString returns
 * a fixed label, and parceling writes only the constant 1.
 */
package image.size;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

import app.ui.helpers.BrowserUtilsKt;

/**
 * A [Size2] that represents the original image's dimensions.
 */
public final class OriginalSize extends Size2 {
    public static final OriginalSize INSTANCE = new OriginalSize();
    public static final Parcelable.Creator<OriginalSize> CREATOR = new a_2(14);

    public OriginalSize() {
        super(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "coil.size.OriginalSize";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        BrowserUtilsKt.requireParameterNotNull(parcel, "out");
        parcel.writeInt(1);
    }
}
