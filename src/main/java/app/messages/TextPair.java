/*
 * TextPair holds two strings, first and second, each starting as "". Its dispatch j follows the
 * sibling pattern with MessageWrapper kind 1. One default instance is built and registered in the
 * static block.
 */
package app.messages;

import g6.f1_2;
import g6.i2_2;
import g6.q2_2;

public final class TextPair extends f1_2 implements i2_2 {
   private int bits;
   private String first;
   private String second;
   private byte memoizedIsInitialized;
   private static final TextPair DEFAULT_INSTANCE;

   public TextPair() {
      this.memoizedIsInitialized = (byte)2;
      this.first = "";
      this.second = "";
   }

   public static TextPair defaultInstance() {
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
         return new TextPair();
      case 4:
         // Kind 1 makes MessageWrapper start from TextPair's default instance.
         return new MessageWrapper(1);
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         TextPair instance = DEFAULT_INSTANCE;
         return new q2_2(instance, "", objects);
      }

      byte initialized;
      // The branches are written in the reverse order of the siblings but give the same result:
      // non-null gives 1, null gives 0.
      if (arg0 != null) {
         initialized = 1;
      } else {
         initialized = 0;
      }

      this.memoizedIsInitialized = initialized;
      return null;
   }

   public static TextPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getFirst() {
      return this.first;
   }

   public final String getSecond() {
      return this.second;
   }

   static {
      TextPair instance = new TextPair();
      DEFAULT_INSTANCE = instance;
      f1_2.g(TextPair.class, instance);
   }
}
