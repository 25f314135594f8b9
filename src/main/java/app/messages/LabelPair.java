/*
 * LabelPair holds two strings, first and second, both starting as empty strings. Its dispatch j
 * follows the sibling pattern. The static block builds and registers one default instance,
 * returned by both static accessors.
 */
package app.messages;

import g6.f1_2;
import g6.i2_2;
import g6.q2_2;

public final class LabelPair extends f1_2 implements i2_2 {
   private int bits;
   private String first;
   private String second;
   private byte memoizedIsInitialized;
   private static final LabelPair DEFAULT_INSTANCE;

   public LabelPair() {
      // 2 is the starting flag value; j later overwrites it with 0 or 1.
      this.memoizedIsInitialized = (byte)2;
      this.first = "";
      this.second = "";
   }

   public static LabelPair defaultInstance() {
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
         return new LabelPair();
      case 4:
         // Kind 2 makes MessageWrapper start from LabelPair's default instance.
         return new MessageWrapper(2);
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         LabelPair instance = DEFAULT_INSTANCE;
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

   public static LabelPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getFirst() {
      return this.first;
   }

   public final String getSecond() {
      return this.second;
   }

   static {
      LabelPair instance = new LabelPair();
      DEFAULT_INSTANCE = instance;
      f1_2.g(LabelPair.class, instance);
   }
}
