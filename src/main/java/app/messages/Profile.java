/*
 * Profile holds five contact strings and two Range values. Like Group2, its j keeps no flag and
 * always reports 1 for method 1. defaultInstance and getDefaultInstance return the same object.
 * Getters read the fields, and the two Range getters substitute Range's default when a range was
 * never set.
 */
package app.messages;

import g6.f1_2;
import g6.i2_2;
import g6.q2_2;

public final class Profile extends f1_2 implements i2_2 {
   private int bits;
   private String name;
   private String email;
   private String phone;
   private String address;
   private String nickname;
   private Range homeRange;
   private Range workRange;
   private static final Profile DEFAULT_INSTANCE;

   public Profile() {
      // Each string starts as "", so getters never return null on a fresh instance.
      this.name = "";
      this.email = "";
      this.phone = "";
      this.address = "";
      this.nickname = "";
   }

   public static Profile defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object j(int method, Object arg0, Object arg1) {
      switch(method - 1) {
      case 0:
         // This is a constant, not stored state, so method 2 has nothing to update and just
         // returns null.
         return (byte) 1;
      case 1:
      default:
         break;
      case 3:
         return new Profile();
      case 4:
         return new MessageWrapper(7);
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         // The eight table entries follow the order q2_2 expects for this message.
         return new q2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
      }

      return null;
   }

   public final Range getHomeRange() {
      Range value = this.homeRange;
      Range result;
      // When homeRange is null, Range.defaultInstance() is returned, so callers always get a
      // non-null Range.
      if (value == null) {
         result = Range.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final Range getWorkRange() {
      Range value = this.workRange;
      Range result;
      // workRange gets the same null fallback as homeRange.
      if (value == null) {
         result = Range.defaultInstance();
      } else {
         result = value;
      }

      return result;
   }

   public final String getName() {
      return this.name;
   }

   public static Profile getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getAddress() {
      return this.address;
   }

   public final String getNickname() {
      return this.nickname;
   }

   static {
      Profile instance = new Profile();
      DEFAULT_INSTANCE = instance;
      f1_2.g(Profile.class, instance);
   }
}
