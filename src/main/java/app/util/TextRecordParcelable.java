/*
 * Parcelable record of seven strings, whose creator is TextRecordCreator built with 19. It is
 * written through ParcelWriter between a begin-header and a finish-header call.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class TextRecordParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextRecordParcelable> CREATOR = new TextRecordCreator(19);

    /**
     * Fields are declared out of order; the parcel ids follow the constructor's parameter order
     * instead.
     */
    public String secondText;

    public String thirdText;
    public String fifthText;

    public String fourthText;

    public String seventhText;
    public String firstText;
    public String sixthText;

    public TextRecordParcelable(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;

    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns a position that finishHeader needs to close the header, so every
        // write must sit between the two calls.
        int header = ParcelWriter.beginHeader(out, 20293);
        String str = this.firstText;
        // Ids run from 2 to 8 in constructor order: firstText is 2 and seventhText is 8. Each
        // string is written with the same false argument.
        ParcelWriter.writeString(out,2,str,false);
        ParcelWriter.writeString(out,3,this.secondText,false);
        ParcelWriter.writeString(out,4,this.thirdText,false);
        ParcelWriter.writeString(out,5,this.fourthText,false);
        ParcelWriter.writeString(out,6,this.fifthText,false);
        ParcelWriter.writeString(out,7,this.sixthText,false);
        ParcelWriter.writeString(out,8,this.seventhText,false);
        ParcelWriter.finishHeader(out, header);
    }
}
