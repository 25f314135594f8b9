/*
 * ModeVerifier accepts exactly 0, 1 and 2. Every other int, negatives included, is rejected.
 */
package app.messages;

import g6.j1_2;

public final class ModeVerifier implements j1_2 {
   public static final j1_2 INSTANCE = new ModeVerifier();

   @Override
   public final boolean d(int value) {
      if (value != 0) {
         if (value == 1) {
            return true;
         } else {
            return value == 2;
         }
      } else {
         return true;
      }
   }
}
