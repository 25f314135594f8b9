/*
 * Mutable pair of an int count and a boolean flag that writes itself as two SafeParcel fields;
 * CREATOR rebuilds it on the reading side.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.SafeParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class IntBoolParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntBoolParcel> CREATOR = new SafeParcelCreator(24);
   public int count;
   public boolean flag;

   /**
    * The no-argument constructor leaves count at 0 and flag false.
    */
   public IntBoolParcel() {
   }

   public IntBoolParcel(int count, boolean flag) {
      this.count = count;
      this.flag = flag;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelWriter.beginHeader(dest, 20293);
      int count = this.count;
      dest.writeInt(262146);
      dest.writeInt(count);
      // The boolean travels as an int, 1 for true and 0 for false.
      int flagValue = this.flag ? 1 : 0;
      dest.writeInt(262147);
      dest.writeInt(flagValue);
      ParcelWriter.finishHeader(dest, header);
   }
}
