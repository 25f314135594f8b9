/*
 * Turns message characters into small values, packs them three at a time into the codeword output
 * of an EncoderContext, and decides when to hand control to another encodation. The mode picks two
 * things: the character table in encodeCharacter, and the loop used in encode and finishEncoding.
 * Mode 0 uses a table with shift prefixes and a chunk size of 2. Other modes map only CR, '*',
 * '>', space, digits and capitals, one value each, with a chunk size of 3. encode fills a value
 * buffer and writes full triplets, and it stops early when lookAheadTest disagrees with
 * getChunkSize. finishEncoding then flushes what is left, may append the 0xFE codeword, and sets
 * newEncoding.
 */
package barcode.datamatrix;

import app.util.AppUtils;

import app.encoding2.TypeSubstitutor;

/**
 * Triplet-based encodation; mode 0 and the other modes use different character sets.
 */
public final class C40Encoder extends TypeSubstitutor {

  /**
   * Mode 0 selects the shift table in encodeCharacter and the backtracking loop in encode. Mode 1
   * selects the one-value table and the simple loop. Any other value selects the one-value table
   * with the backtracking loop.
   */
  public final int mode;

  public C40Encoder(int mode) {
    this.mode = mode;
  }

  /**
   * The result is compared with the result of lookAheadTest in encode; any difference ends this
   * encodation.
   */
  @Override
  public int getChunkSize() {
    switch (mode) {
      case 0:
        return 2;
      default:
        return 3;
    }
  }

  /**
   * Appends the value or values for c to sb and returns how many were appended; encode uses that
   * count to backtrack whole characters.
   */
  @Override
  public int encodeCharacter(char c, StringBuilder sb) {
    switch (mode) {
      case 0:
        if (c == ' ') {
          // Space is 3 and digits are 4..13, so '7' (55) gives 55-48+4 = 11.
          sb.append('\3');
          return 1;
        }
        if (c >= '0' && c <= '9') {
          sb.append((char) (c - 48 + 4));
          return 1;
        }
        if (c >= 'a' && c <= 'z') {
          // Lowercase letters are 14..39, so 'c' (99) gives 99-97+14 = 16.
          sb.append((char) (c - 97 + 14));
          return 1;
        }
        if (c >= '\0' && c <= '\u001f') {
          // Control characters take a prefix value 0 followed by their own code, so they cost two
          // values.
          sb.append('\0');
          sb.append(c);
          return 2;
        }
        if (c >= '!' && c <= '/') {
          // Prefix 1 covers '!'..'/' as 0..14, ':'..'@' as 15..21 and '['..'_' as 22..26; ':' (58)
          // gives 58-58+15 = 15.
          sb.append('\1');
          sb.append((char) (c - 33));
          return 2;
        }
        if (c >= ':' && c <= '@') {
          sb.append('\1');
          sb.append((char) (c - 58 + 15));
          return 2;
        }
        if (c >= '[' && c <= '_') {
          sb.append('\1');
          sb.append((char) (c - 91 + 22));
          return 2;
        }
        if (c == '`') {
          // Prefix 2 covers '`' as 0, capitals as 1..26 and '{'..'\177' as 27..31; 'B' (66) gives
          // 66-65+1 = 2.
          sb.append('\2');
          sb.append((char) (c - 96));
          return 2;
        }
        if (c >= 'A' && c <= 'Z') {
          sb.append('\2');
          sb.append((char) (c - 65 + 1));
          return 2;
        }
        if (c >= '{' && c <= '\177') {
          sb.append('\2');
          sb.append((char) (c - 123 + 27));
          return 2;
        }
        if (c >= '\200') {
          // Characters from 128 up emit the values 1 and 30, then encode c-128 recursively. For
          // example, char 233 becomes 'i' (105) and yields 1, 30, 22, and the method returns 2+1 =
          // 3.
          sb.append("\1\36");
          return 2 + encodeCharacter((char) (c - 128), sb);
        }
        AppUtils.throwIllegalCharacter(c);
      default:
        // This table returns exactly one value per accepted character; 'Z' (90) gives 90-65+14 =
        // 39.
        switch (c) {
          case '\r':
            sb.append('\0');
            break;
          case '*':
            sb.append('\1');
            break;
          case '>':
            sb.append('\2');
            break;
          case ' ':
            sb.append('\3');
            break;
          default:
            if (c >= '0' && c <= '9') {
              sb.append((char) (c - 48 + 4));
            } else if (c >= 'A' && c <= 'Z') {
              sb.append((char) (c - 65 + 14));
            } else {
              AppUtils.throwIllegalCharacter(c);
            }
            break;
        }
        return 1;
    }
  }

  /**
   * Encodes characters from the current position, writing each full triplet.
   * <p>
   * EncoderContext contains the barcodeContents and pos (position from which encoding starts) and
   * will be updated to include the encoded information.
   *
   * @param context the EncoderContext updated during execution
   */
  @Override
  public void encode(EncoderContext context) {
    // Both loops advance pos before encoding, so lookAheadTest starts just past the character that
    // was consumed.
    switch (mode) {
      case 1:
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
          char c = context.getCurrentChar();
          context.pos++;

          encodeCharacter(c, buffer);

          // Each character gives one value here, so a triplet is written after every third
          // character, and the lookahead runs only at those boundaries.
          if (buffer.length() % 3 == 0) {
            writeTriplet(context, buffer);

            int newMode = AppUtils.lookAheadTest(context.msg, context.pos, getChunkSize());
            if (newMode != getChunkSize()) {
              // Leave this encodation when the look-ahead prefers another one
              context.newEncoding = 0;
              break;
            }
          }
        }
        // If input ran out mid-triplet, the buffer still holds one or two values, and
        // finishEncoding rewinds pos over them.
        finishEncoding(context, buffer);
        return;
      default:
        StringBuilder buffer2 = new StringBuilder();
        while (context.hasMoreCharacters()) {
          char c = context.getCurrentChar();
          context.pos++;
          int lastCharSize = encodeCharacter(c, buffer2);

          // Only full triplets count, at two codewords each: 7 buffered values give 2 triplets and
          // 4 codewords, and the seventh value is not counted.
          int unwrittenCount = (buffer2.length() / 3) * 2;

          int curCodewordCount = context.getCodewordCount() + unwrittenCount;
          context.ensureSymbolInfo(curCodewordCount);
          // available is the capacity left in the current symbol after the buffered triplets;
          // ensureSymbolInfo may first pick a larger symbol.
          int available = context.symbolInfo.dataCapacity - curCodewordCount;

          if (!context.hasMoreCharacters()) {
            // Avoid leaving a single value in the last triplet
            StringBuilder removed = new StringBuilder();
            // Two leftover values are kept only when exactly 2 codewords remain, because
            // finishEncoding pads them into a triplet; with any other space, the last character is
            // taken back.
            if ((buffer2.length() % 3) == 2 && (available < 2 || available > 2)) {
              lastCharSize = backtrackOneCharacter(context, buffer2, removed, lastCharSize);
            }
            // The condition reduces to lastCharSize > 3 or available != 1. A single trailing value
            // survives only when one codeword is free and the last character used at most 3
            // values.
            while ((buffer2.length() % 3) == 1 &&
                    ((lastCharSize <= 3 && available != 1) || lastCharSize > 3)) {
              lastCharSize = backtrackOneCharacter(context, buffer2, removed, lastCharSize);
            }
            break;
          }

          if (buffer2.length() % 3 == 0) {
            int newMode = AppUtils.lookAheadTest(context.msg, context.pos, getChunkSize());
            if (newMode != getChunkSize()) {
              // Leave this encodation when the look-ahead prefers another one
              context.newEncoding = 0;
              break;
            }
          }
        }
        finishEncoding(context, buffer2);
    }
  }

  @Override
  public void finishEncoding(EncoderContext context, StringBuilder buffer) {
    switch(mode) {
      case 1:
        // In mode 1, capacity is measured against the codewords already written, because the
        // buffer holds only values that will be given back.
        context.updateSymbolInfo();
        int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
        int count = buffer.length();
        // One value per character in mode 1, so subtracting the buffer length rewinds exactly the
        // unwritten characters.
        context.pos -= count;
        // 0xFE is left out only when remaining characters and available space are both at most 1
        // and equal, such as 1 and 1, or 0 and 0.
        if (context.getRemainingCharacters() > 1 || available > 1 ||
            context.getRemainingCharacters() != available) {
          context.codewords.append('\u00fe');
        }
        // This encodation step ends here either way
        if (context.newEncoding < 0) {
          context.newEncoding = 0;
        }
        return;

      default:
        // unwritten counts codewords for the full triplets; rest is the 0, 1 or 2 values past
        // them.
        final int unwritten = (buffer.length() / 3) * 2;
        final int rest = buffer.length() % 3;

        int curCodewordCount = context.getCodewordCount() + unwritten;
        context.ensureSymbolInfo(curCodewordCount);
        int availableki = context.symbolInfo.dataCapacity - curCodewordCount;

        if (rest == 2) {
          // Two leftover values get a padding value 0, so a 5-value buffer becomes 6 values and
          // two triplets.
          buffer.append('\0');
          while (buffer.length() >= 3) {
            writeTriplet(context, buffer);
          }
          if (context.hasMoreCharacters()) {
            context.codewords.append('\u00fe');
          }
        } else if (availableki == 1 && rest == 1) {
          while (buffer.length() >= 3) {
            writeTriplet(context, buffer);
          }
          //Dealing with a last single value after a triplet to be encoded
          if (context.hasMoreCharacters()) {
            context.codewords.append('\u00fe');
          }
          context.pos--;
        } else if (rest == 0) {
          while (buffer.length() >= 3) {
            writeTriplet(context, buffer);
          }
          if (availableki > 0 || context.hasMoreCharacters()) {
            context.codewords.append('\u00fe');
          }
        } else {
          // Any other state, such as one leftover value with available other than 1, is rejected.
          throw new IllegalStateException("Unexpected case. Please report!");
        }
        // Every path that returns sets newEncoding to 0.
        context.newEncoding = 0;
    }
  }

}
