/*
 * StatusVerifier accepts an int only when StatusCodec.forNumber maps it to a non-zero result.
 */
package app.messages;

import g6.j1_2;

import app.encoding2.StatusCodec;

public final class StatusVerifier implements j1_2 {
   public static final j1_2 INSTANCE = new StatusVerifier();

   @Override
   public final boolean d(int value) {
      return StatusCodec.forNumber(value) != 0;
   }
}
