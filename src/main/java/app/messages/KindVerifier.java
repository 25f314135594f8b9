/*
 * KindVerifier accepts an int only when ChoiceCodec.forNumber maps it to a non-zero result.
 */
package app.messages;

import g6.j1_2;

import app.encoding2.ChoiceCodec;

public final class KindVerifier implements j1_2 {
   public static final j1_2 INSTANCE = new KindVerifier();

   @Override
   public final boolean d(int value) {
      return ChoiceCodec.forNumber(value) != 0;
   }
}
