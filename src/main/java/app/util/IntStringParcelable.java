/*
 * Carries an int code and a string message across a Parcel in the safe-parcel layout.
 * writeToParcel opens an object header, writes the code as field 2 and the message as field 3,
 * then finishes the header.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.AbstractSafeParcelable;
import app.ads.SafeParcelCreator;
import serialization.ParcelWriter;

public final class IntStringParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntStringParcelable> CREATOR = new SafeParcelCreator(20);
    public int code;
    public String message;

    public IntStringParcelable(int code, String value) {
        this.code = code;
        this.message = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is what finishObjectHeader needs, so every field must be written
        // between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        int codeValue = this.code;
        // header of field 2: a 4-byte int
        parcel.writeInt(262146);
        parcel.writeInt(codeValue);
        // The message is written as field 3, right after the field-2 int.
        ParcelWriter.writeString(parcel, 3, this.message, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
