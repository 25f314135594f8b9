/*
 * Coordinates carries two doubles, x and y, behind the same numbered dispatch j used by the other
 * messages. The static block creates and registers one shared default instance. Both static
 * accessors return it, and the getters only read fields.
 */
package app.messages;

import g6.f1_2;
import g6.i2_2;
import g6.q2_2;

public final class Coordinates extends f1_2 implements i2_2 {
   private int bits;
   /**
    * Nothing in this class assigns x or y, so a fresh instance reports 0.0 for both.
    */
   private double x;
   private double y;
   private byte memoizedIsInitialized;
   private static final Coordinates DEFAULT_INSTANCE;

   public Coordinates() {
      this.memoizedIsInitialized = (byte)2;
   }

   public static Coordinates defaultInstance() {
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
         return new Coordinates();
      case 4:
         // Kind 0 matches no case in MessageWrapper, so it takes the default branch, which starts
         // from Coordinates' own default.
         return new MessageWrapper(0);
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         Coordinates instance = DEFAULT_INSTANCE;
         return new q2_2(instance, "", objects);
      }

      byte initialized;
      // Method 2, or any unlisted number, stores 1 for a non-null arg0 and 0 for null, then
      // returns null.
      if (arg0 == null) {
         initialized = 0;
      } else {
         initialized = 1;
      }

      this.memoizedIsInitialized = initialized;
      return null;
   }

   public static Coordinates getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final double getX() {
      return this.x;
   }

   public final double getY() {
      return this.y;
   }

   static {
      Coordinates instance = new Coordinates();
      DEFAULT_INSTANCE = instance;
      f1_2.g(Coordinates.class, instance);
   }
}
