/*
 * Options holds a mode number, an enabled flag, a title and a description. Its dispatch j uses
 * MessageWrapper kind 3, and the static block registers one shared default. getModeValue does not
 * return the raw mode. It maps the stored number through ChoiceCodec, the same codec KindVerifier
 * checks with.
 */
package app.messages;

import g6.f1_2;
import g6.i2_2;
import g6.q2_2;

import app.encoding2.ChoiceCodec;

public final class Options extends f1_2 implements i2_2 {
   private int bits;
   private int mode;
   private boolean enabled;
   private String title;
   private String description;
   private byte memoizedIsInitialized;
   private static final Options DEFAULT_INSTANCE;

   public Options() {
      this.memoizedIsInitialized = (byte)2;
      this.title = "";
      this.description = "";
   }

   public static Options getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Options defaultInstance() {
      return DEFAULT_INSTANCE;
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
         return new Options();
      case 4:
         return new MessageWrapper(3);
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         // KindVerifier in the table is the check applied to the mode number.
         Object[] objects = new Object[]{"", "", "", KindVerifier.INSTANCE, "", ""};
         Options instance = DEFAULT_INSTANCE;
         return new q2_2(instance, "", objects);
      }

      byte initialized;
      // Method 2, or any unlisted number, stores 1 for a non-null arg0 and 0 for null.
      if (arg0 == null) {
         initialized = 0;
      } else {
         initialized = 1;
      }

      this.memoizedIsInitialized = initialized;
      return null;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getModeValue() {
      // A ChoiceCodec result of 0 is reported as 1. So a stored mode that the codec maps to 0
      // reads back as 1, and any non-zero result is returned unchanged.
      int number = ChoiceCodec.forNumber(this.mode);
      int result;
      if (number == 0) {
         result = 1;
      } else {
         result = number;
      }

      return result;
   }

   static {
      Options instance = new Options();
      DEFAULT_INSTANCE = instance;
      f1_2.g(Options.class, instance);
   }
}
