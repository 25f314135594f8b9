/*
 * IntPairBuilder is a b1_2 seeded with IntPair's shared default instance.
 */
package app.messages;

import g6.b1_2;

public final class IntPairBuilder extends b1_2 {
   public IntPairBuilder() {
      super(IntPair.getDefaultInstance());
   }
}
