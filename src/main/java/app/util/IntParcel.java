/*
 * Wraps a single final int and writes it as the only field inside a SafeParcel header pair;
 * CREATOR reconstructs it when reading.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.SafeParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class IntParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntParcel> CREATOR = new SafeParcelCreator(29);
   public final int value;

   public IntParcel(int value) {
      this.value = value;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginHeader(dest, 20293);
      int value = this.value;
      // A raw header word followed by the value; it must sit between beginHeader and finishHeader.
      dest.writeInt(262145);
      dest.writeInt(value);
      ParcelWriter.finishHeader(dest, header);
   }
}
