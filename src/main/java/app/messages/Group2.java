package app.messages;

import g6.f1_2;
import g6.i2_2;
import g6.n1_2;
import g6.p2_2;
import g6.q2_2;

/**
 * Group2 holds a label and a tags list. Its dispatch j differs from most siblings: there is no
 * stored flag, so method 1 always reports 1.
 */
public final class Group2 extends f1_2 implements i2_2 {
   private int bits;
   private String label;
   private n1_2 tags;
   private static final Group2 DEFAULT_INSTANCE;

   public Group2() {
      this.label = "";
      this.tags = p2_2.h0;
   }

   public static Group2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object j(int method, Object arg0, Object arg1) {
      switch(method - 1) {
      case 0:
         // A constant is returned here, so this message never reports a not-yet-checked state.
         return (byte) 1;
      case 1:
      default:
         break;
      case 3:
         return new Group2();
      case 4:
         return new MessageWrapper(5);
      case 5:
         return DEFAULT_INSTANCE;
      case 2:
         // Tag.class in the table marks the type of the tags elements.
         return new q2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Tag.class});
      }

      // Method 2 and unlisted numbers do nothing and return null.
      return null;
   }

   static {
      Group2 instance = new Group2();
      DEFAULT_INSTANCE = instance;
      f1_2.g(Group2.class, instance);
   }
}
