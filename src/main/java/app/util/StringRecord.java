/*
 * Parcelable record of fourteen final strings. writeToParcel opens an object header, writes each
 * string under its own field id from 1 to 14 in declaration order, then closes the header.
 * CREATOR, a ParcelCreator built with 3, is the Parcelable factory for this type.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class StringRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringRecord> CREATOR = new ParcelCreator(3);
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String part5;
    public final String part6;
    public final String part7;
    public final String part8;
    public final String part9;
    public final String part10;
    public final String part11;
    public final String part12;
    public final String part13;
    public final String part14;

    /**
     * Each argument is stored unchanged in the field of the same position, and null values are
     * kept as given.
     */
    public StringRecord(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {
        this.part1 = s1;
        this.part2 = s2;
        this.part3 = s3;
        this.part4 = s4;
        this.part5 = s5;
        this.part6 = s6;
        this.part7 = s7;
        this.part8 = s8;
        this.part9 = s9;
        this.part10 = s10;
        this.part11 = s11;
        this.part12 = s12;
        this.part13 = s13;
        this.part14 = s14;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginObjectHeader is needed by finishObjectHeader, so every field
        // write must fall between the two calls.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field ids pair part1 to part14 with ids 1 to 14. Changing a pairing changes which id
        // each string is written under.
        ParcelWriter.writeString(dest, 1, this.part1, false);
        ParcelWriter.writeString(dest, 2, this.part2, false);
        ParcelWriter.writeString(dest, 3, this.part3, false);
        ParcelWriter.writeString(dest, 4, this.part4, false);
        ParcelWriter.writeString(dest, 5, this.part5, false);
        ParcelWriter.writeString(dest, 6, this.part6, false);
        ParcelWriter.writeString(dest, 7, this.part7, false);
        ParcelWriter.writeString(dest, 8, this.part8, false);
        ParcelWriter.writeString(dest, 9, this.part9, false);
        ParcelWriter.writeString(dest, 10, this.part10, false);
        ParcelWriter.writeString(dest, 11, this.part11, false);
        ParcelWriter.writeString(dest, 12, this.part12, false);
        ParcelWriter.writeString(dest, 13, this.part13, false);
        ParcelWriter.writeString(dest, 14, this.part14, false);
        // The header is closed only after the last field, so fields added later must be written
        // above this line.
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
