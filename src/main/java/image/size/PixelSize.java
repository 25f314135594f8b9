/*
 * A width and height pair in pixels that must both be positive. Equality, hashing, toString and
 * parceling all use exactly these two fields.
 */
package image.size;

import strings.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

import app.core.DescriptorBuilder;
import app.ui.helpers.BrowserUtilsKt;

/**
 * An immutable image size in pixels.
 */
public final class PixelSize extends Size2 {
    public static final Parcelable.Creator<PixelSize> CREATOR = new a_2(15);
    public final int height;
    public final int width;

    /**
     * PixelSize(0, 10) and PixelSize(10, -1) both throw IllegalArgumentException. Only sizes with
     * both values at 1 or more are created.
     */
    public PixelSize(int width, int height) {
        super(null);
        this.width = width;
        this.height = height;
        boolean z = true;
        if (!(width > 0 && height > 0)) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("width and height must be > 0.".toString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize)) {
            return false;
        }
        PixelSize pixelSize = (PixelSize) obj;
        return this.width == pixelSize.width && this.height == pixelSize.height;
    }

    public int hashCode() {
        // For example, (2, 3) hashes to 2*31+3 = 65. This stays consistent with equals, which
        // compares both fields.
        return (this.width * 31) + this.height;
    }

    public String toString() {
        return DescriptorBuilder.appendIntAndClose(Preconditions.startBuilder("PixelSize(width=").append(this.width).append(", height="), this.height, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Width is written before height, and the reader behind CREATOR has to read them in that
        // order.
        BrowserUtilsKt.requireParameterNotNull(parcel, "out");
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
}
