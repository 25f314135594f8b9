/*
 * ThemeVerifier accepts an int only when KindCodec.forNumber maps it to a non-zero result,
 * matching Settings2.getKind.
 */
package app.messages;

import g6.j1_2;

import app.encoding2.KindCodec;

public final class ThemeVerifier implements j1_2 {
   public static final j1_2 INSTANCE = new ThemeVerifier();

   @Override
   public final boolean d(int value) {
      return KindCodec.forNumber(value) != 0;
   }
}
