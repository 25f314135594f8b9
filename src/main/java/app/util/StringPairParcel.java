/*
 * Holds two mutable strings and writes them as SafeParcel fields 2 and 3 between a begin and
 * finish header call; CREATOR, set in the static block, rebuilds instances when reading.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.SafeParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class StringPairParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<StringPairParcel> CREATOR;
   public String first;
   public String second;

   static {
      CREATOR = new SafeParcelCreator(21);
   }

   public StringPairParcel(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginHeader(dest, 20293);
      // These field numbers are what identify each string in the parcel, so they must stay fixed.
      ParcelWriter.writeString(dest, 2, this.first, false);
      ParcelWriter.writeString(dest, 3, this.second, false);
      ParcelWriter.finishHeader(dest, header);
   }
}
