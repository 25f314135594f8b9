/*
 * Settings2 is the largest message here. It nests Profile, Catalog, Options, Coordinates and other
 * messages, and adds scalars, byte payloads, and lists of points, flags and tags. Presence is kept
 * as bits in one int, and each has method tests one of them. Getters for nested messages
 * substitute the nested type's default when the field is null. getKind and getMode pass raw
 * numbers through KindCodec and ModeCodec. setPoints is the only writer shown, and it may replace
 * the points list before writing to it.
 */
package app.messages;

import g6.f1_2;
import g6.g0_2;
import g6.g1_2;
import g6.i2_2;
import g6.j0_2;
import g6.l1_2;
import g6.n1_2;
import g6.p0_2;
import g6.p2_2;
import g6.q2_2;

import app.encoding2.KindCodec;
import app.encoding2.ModeCodec;

import java.util.List;
import java.util.Objects;

public final class Settings2 extends f1_2 implements i2_2 {
   /**
    * Known masks: label 16, comment 32, payload 64, routing 128, profile 256, options 512, origin
    * 1024, extra 2048, active 4096. No getter here reads masks 1 to 8.
    */
   private int bits;
   private int kind;
   private int mode;
   private Profile profile;
   private Catalog catalog;
   private DownloadDispatcher bounds;
   private SettingsMessage size;
   private Coordinates origin;
   private TextPair primaryText;
   private LabelPair labels;
   private Options options;
   private Group2 group;
   private String label;
   private p0_2 payload;
   private g0_2 routing;
   private double scale;
   private n1_2 points;
   private l1_2 flags;
   private String comment;
   private n1_2 tags;
   private boolean active;
   private p0_2 extra;
   private byte memoizedIsInitialized;
   private static final Settings2 DEFAULT_INSTANCE;

   public Settings2() {
      this.memoizedIsInitialized = (byte)2;
      this.payload = p0_2.f0;
      this.points = p2_2.h0;
      this.flags = g1_2.h0;
      this.label = "";
      this.comment = "";
      this.tags = p2_2.h0;
      // active starts as true, but bit 4096 is not set here. So on a new instance hasActive
      // returns false while the field holds true.
      this.active = true;
      this.extra = p0_2.f0;
   }

   public static void setPoints(Settings2 message, int index, IntPair value) {
      // A null element is rejected with NullPointerException before the list is touched.
      Objects.requireNonNull(value);
      n1_2 list = message.points;
      // A read-only list is copied into a mutable one with more room first.
      if (!((j0_2)list).e0) {
         int size = list.size();
         int capacity;
         // An empty list gets room for 10. A list of 4 gets 4 + 4 = 8.
         if (size == 0) {
            capacity = 10;
         } else {
            int doubled = size + size;
            capacity = doubled;
         }

         // The replacement is stored back on the message so the set below writes into it.
         message.points = list.b(capacity);
      }

      // This replaces an existing slot at index, so index must already be within the list's size.
      message.points.set(index, value);
   }

   @Override
   public final Object j(int method, Object arg0, Object arg1) {
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
      default:
         break;
      case 3:
         return new Settings2();
      case 4:
         return new SettingsBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         // ThemeVerifier and SizeVerifier sit beside the kind and mode fields, and IntPair.class
         // appears twice as an element type.
         Object[] objects = new Object[]{"", "", ThemeVerifier.INSTANCE, "", "", "", SizeVerifier.INSTANCE, "", "", "", "", "", "", "", IntPair.class, "", "", IntPair.class, "", "", "", "", "", "", "", ""};
         Settings2 instance = DEFAULT_INSTANCE;
         return new q2_2(instance, "", objects);
      }

      byte initialized;
      // Method 2, or any unlisted number, sets the flag from whether arg0 is null and returns
      // null.
      if (arg0 == null) {
         initialized = 0;
      } else {
         initialized = 1;
      }

      this.memoizedIsInitialized = initialized;
      return null;
   }

   public final int getPointsCount() {
      // This counts whatever list is current, including one swapped in by setPoints.
      return this.points.size();
   }

   public final g0_2 getRouting() {
      g0_2 value = this.routing;
      g0_2 result;
      if (value == null) {
         // An unset routing returns g0_2.l() instead of null.
         result = g0_2.l();
      } else {
         result = value;
      }

      return result;
   }

   public static Settings2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Profile getProfile() {
      Profile value = this.profile;
      Profile result;
      if (value == null) {
         result = Profile.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final Catalog getCatalog() {
      Catalog value = this.catalog;
      Catalog result;
      if (value == null) {
         result = Catalog.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final DownloadDispatcher getBounds() {
      DownloadDispatcher value = this.bounds;
      DownloadDispatcher result;
      if (value == null) {
         result = DownloadDispatcher.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final SettingsMessage getSize() {
      SettingsMessage value = this.size;
      SettingsMessage result;
      if (value == null) {
         // An unset size falls back to SettingsMessage.getDefaultInstanceCopy() rather than a
         // shared default field.
         result = SettingsMessage.getDefaultInstanceCopy();
      } else {
         result = value;
      }

      return result;
   }

   public final Coordinates getOrigin() {
      Coordinates value = this.origin;
      Coordinates result;
      if (value == null) {
         result = Coordinates.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final TextPair getPrimaryText() {
      TextPair value = this.primaryText;
      TextPair result;
      if (value == null) {
         result = TextPair.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final LabelPair getLabels() {
      LabelPair value = this.labels;
      LabelPair result;
      if (value == null) {
         result = LabelPair.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final Options getOptions() {
      Options value = this.options;
      Options result;
      if (value == null) {
         result = Options.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final boolean hasExtra() {
      int fieldBits = this.bits;
      boolean present;
      // 2048 is bit 11. It is tested on its own, so other bits do not affect the answer.
      if ((fieldBits & 2048) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasLabel() {
      int fieldBits = this.bits;
      boolean present;
      if ((fieldBits & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasActive() {
      int fieldBits = this.bits;
      boolean present;
      // This checks only the presence bit, not the active value itself.
      if ((fieldBits & 4096) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasComment() {
      int fieldBits = this.bits;
      boolean present;
      if ((fieldBits & 32) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasOrigin() {
      int fieldBits = this.bits;
      boolean present;
      if ((fieldBits & 1024) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasPayload() {
      int fieldBits = this.bits;
      boolean present;
      if ((fieldBits & 64) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasRouting() {
      int fieldBits = this.bits;
      boolean present;
      if ((fieldBits & 128) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasOptions() {
      int fieldBits = this.bits;
      boolean present;
      if ((fieldBits & 512) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final boolean hasProfile() {
      int fieldBits = this.bits;
      boolean present;
      if ((fieldBits & 256) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final int getKind() {
      // A KindCodec result of 0 is reported as 1, and non-zero results pass through. ThemeVerifier
      // rejects exactly the raw values for which this substitution happens.
      int number = KindCodec.forNumber(this.kind);
      int result;
      if (number == 0) {
         result = 1;
      } else {
         result = number;
      }

      return result;
   }

   public final int getMode() {
      // ModeCodec gets the same 0-to-1 substitution, and SizeVerifier rejects the same raw values.
      int number = ModeCodec.forNumber(this.mode);
      int result;
      if (number == 0) {
         result = 1;
      } else {
         result = number;
      }

      return result;
   }

   public final p0_2 getPayload() {
      return this.payload;
   }

   public final String getLabel() {
      return this.label;
   }

   public final List getPointsList() {
      return this.points;
   }

   static {
      Settings2 instance = new Settings2();
      DEFAULT_INSTANCE = instance;
      f1_2.g(Settings2.class, instance);
   }
}
