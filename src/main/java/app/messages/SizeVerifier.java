/*
 * SizeVerifier accepts an int only when ModeCodec.forNumber maps it to a non-zero result, matching
 * Settings2.getMode.
 */
package app.messages;

import g6.j1_2;

import app.encoding2.ModeCodec;

public final class SizeVerifier implements j1_2 {
   public static final j1_2 INSTANCE = new SizeVerifier();

   @Override
   public final boolean d(int value) {
      return ModeCodec.forNumber(value) != 0;
   }
}
