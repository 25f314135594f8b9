/*
 * IntPair stores two ints with a presence bit for each. Values are written only through the static
 * setFirst and setSecond, which take the target message as a parameter. Its dispatch j hands out
 * IntPairBuilder for method 5, and newBuilder reaches a builder through the default instance.
 */
package app.messages;

import g6.f1_2;
import g6.i2_2;
import g6.q2_2;

public final class IntPair extends f1_2 implements i2_2 {
   private int bits;
   private int first;
   private int second;
   private byte memoizedIsInitialized;
   private static final IntPair DEFAULT_INSTANCE;

   public IntPair() {
      this.memoizedIsInitialized = (byte)2;
   }

   public static IntPairBuilder newBuilder() {
      // The cast requires DEFAULT_INSTANCE.b() to return an IntPairBuilder, otherwise a
      // ClassCastException is thrown.
      return (IntPairBuilder)DEFAULT_INSTANCE.b();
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
         return new IntPair();
      case 4:
         return new IntPairBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         IntPair instance = DEFAULT_INSTANCE;
         return new q2_2(instance, "", objects);
      }

      byte initialized;
      if (arg0 == null) {
         initialized = 0;
      } else {
         initialized = 1;
      }

      this.memoizedIsInitialized = initialized;
      return null;
   }

   public static IntPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setFirst(IntPair message, int value) {
      // Bit 1 records that first was set, so even an explicit 0 counts as present.
      message.bits |= 1;
      message.first = value;
   }

   public static void setSecond(IntPair message, int value) {
      // Bit 2 marks second. Calling both setters leaves bits at 3.
      message.bits |= 2;
      message.second = value;
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getSecond() {
      return this.second;
   }

   static {
      IntPair instance = new IntPair();
      DEFAULT_INSTANCE = instance;
      f1_2.g(IntPair.class, instance);
   }
}
