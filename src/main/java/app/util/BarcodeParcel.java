/*
 * Holds one decoded barcode result and writes it in the SafeParcel field layout. Every field is
 * final and set only by the constructor; writeToParcel emits the fields as numbered entries
 * between a beginHeader and finishHeader pair, and CREATOR rebuilds instances on the reading side,
 * which is how BarcodeDetectorProxy turns a transaction reply into an array of these.
 */
package app.util;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.SafeParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class BarcodeParcel extends AbstractSafeParcelable {
   /**
    * Creator used by Parcel.createTypedArray to rebuild instances from a reply parcel.
    */
   public static final Parcelable.Creator<BarcodeParcel> CREATOR = new SafeParcelCreator(28);
   public final int format;
   public final String rawValue;
   public final String displayValue;
   public final byte[] rawBytes;
   public final Point[] cornerPoints;
   public final int valueType;
   public final ModelLabel email;
   public final IntStringParcelable phone;
   public final SmsInfo sms;
   public final WifiInfo wifi;
   public final UrlBookmarkInfo urlBookmark;
   public final GeoPointInfo geoPoint;
   public final CalendarEventInfo calendarEvent;
   public final ModelBundle contactInfo;
   public final ModelMetadata driverLicense;

   /**
    * Stores every argument by reference; the rawBytes and cornerPoints arrays are not copied, so a
    * caller that later changes them changes this object too.
    */
   public BarcodeParcel(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, ModelLabel email, IntStringParcelable phone, SmsInfo sms, WifiInfo wifi, UrlBookmarkInfo urlBookmark, GeoPointInfo geoPoint, CalendarEventInfo calendarEvent, ModelBundle contactInfo, ModelMetadata driverLicense) {
      this.format = format;
      this.rawValue = rawValue;
      this.displayValue = displayValue;
      this.rawBytes = rawBytes;
      this.cornerPoints = cornerPoints;
      this.valueType = valueType;
      this.email = email;
      this.phone = phone;
      this.sms = sms;
      this.wifi = wifi;
      this.urlBookmark = urlBookmark;
      this.geoPoint = geoPoint;
      this.calendarEvent = calendarEvent;
      this.contactInfo = contactInfo;
      this.driverLicense = driverLicense;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The value returned by beginHeader is passed to finishHeader, so every field write has to
      // stay between these two calls.
      int header = ParcelWriter.beginHeader(dest, 20293);
      int format = this.format;
      // The two int fields are written inline as a raw header word followed by the value, placed
      // at their field positions between the ParcelWriter calls; keep this order when adding or
      // moving fields.
      dest.writeInt(262145);
      dest.writeInt(format);
      ParcelWriter.writeString(dest, 2, this.rawValue, false);
      ParcelWriter.writeString(dest, 3, this.displayValue, false);
      ParcelWriter.writeByteArray(dest, 4, this.rawBytes, false);
      ParcelWriter.writeTypedArray(dest, 5, this.cornerPoints, flags, false);
      int valueType = this.valueType;
      dest.writeInt(262150);
      dest.writeInt(valueType);
      ParcelWriter.writeParcelable(dest, 7, this.email, flags, false);
      ParcelWriter.writeParcelable(dest, 8, this.phone, flags, false);
      ParcelWriter.writeParcelable(dest, 9, this.sms, flags, false);
      ParcelWriter.writeParcelable(dest, 10, this.wifi, flags, false);
      ParcelWriter.writeParcelable(dest, 11, this.urlBookmark, flags, false);
      ParcelWriter.writeParcelable(dest, 12, this.geoPoint, flags, false);
      ParcelWriter.writeParcelable(dest, 13, this.calendarEvent, flags, false);
      ParcelWriter.writeParcelable(dest, 14, this.contactInfo, flags, false);
      ParcelWriter.writeParcelable(dest, 15, this.driverLicense, flags, false);
      ParcelWriter.finishHeader(dest, header);
   }
}
