/*
 * Static helpers that append code words as chars to a StringBuilder: encodeBlock for bytes,
 * encodeDigits for runs of digits, encodeText for text. The two alphabets feed reverse lookup
 * tables built in static initializers, which encodeText and the classification methods use; 0xFF
 * in a table marks a character with no entry. encodeText takes and returns the text sub-mode, so a
 * caller can carry it from one call to the next.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Packs bytes into base-900 code words, digit runs into base-900 numbers
 * and text into pairs of base-30 values.
 */
public abstract class CompactCodec
{
    public static final byte[] upperAlphabet = {};


    public static final byte[] lowerAlphabet = {};


    /**
     * Maps a character code below 128 to its position in upperAlphabet, or to 0xFF when absent.
     */
    public static final byte[] upperIndex = new byte[128];


    /**
     * Only positive bytes are indexed, so every entry used must be an ASCII code below 128 to fit
     * the table; entries of zero are skipped.
     */
    static
    {
        Arrays.fill(upperIndex, (byte) 0xFF);

        for (int i = 0; i < upperAlphabet.length; i++)
            if (upperAlphabet[i] > 0)
                upperIndex[upperAlphabet[i]] = (byte) i;
    }


    /**
     * Maps a character code below 128 to its position in lowerAlphabet, or to 0xFF when absent.
     */
    public static final byte[] lowerIndex = new byte[128];


    static
    {
        Arrays.fill(lowerIndex, (byte) 0xFF);

        for (int i = 0; i < lowerAlphabet.length; i++)
            if (lowerAlphabet[i] > 0)
                lowerIndex[lowerAlphabet[i]] = (byte) i;
    }


    public static final Charset LATIN_1 = StandardCharsets.ISO_8859_1;


    /**
     * Appends a marker and then the bytes src[offset, offset+range): 913 for a single byte when
     * digitSpan is 0, otherwise 924 when range is a multiple of 6, else 901. digitSpan affects
     * only the marker.
     */
    public static void encodeBlock(final byte[] src, final int offset, final int range, int digitSpan, StringBuilder out)
    {
        if (range == 1 && digitSpan == 0)
            out.append((char) 913);

        else if (range % 6 == 0)
            out.append((char) 924);

        else
            out.append((char) 901);


        int block = offset;

        if (range >= 6)
        {
            // 48 bits hold at most 0xFFFFFFFFFFFF, which is below 900^5, so five base-900 words
            // always suffice.
            final char[] buff = new char[5]; // 0xFFFFFFFFFFFF
            final int max = offset + range;

            // Each full group of 6 bytes becomes 5 words, most significant first. Example: bytes
            // 0,0,0,0,3,133 give val 901 = 1*900 + 1, written as 0,0,0,1,1.
            for (; max - block >= 6; block += 6)
            {
                long val = 0;

                for (int i = 0; i < 6; i++)
                    val = (val << 8) + (src[block + i] & 0xFF); // Java mistreats bytes as signed

                for (int i = 0; i < 5; i++, val /= 900)
                    buff[i] = (char) (val % 900);

                for (int i = 4; i >= 0; i--)
                    out.append(buff[i]);
            }
        }


        // block now points past the last full group, or still at offset when range is under 6;
        // each remaining byte is appended as one char of 0 to 255. Example: range 8 gives one
        // group and two single bytes.
        final int max = offset + range;

        for (; block < max; block++)
            out.append((char) (src[block] & 0xFF));
    }


    /**
     * Splits the digits into chunks of up to 44; each chunk gets a leading 1 so that leading zeros
     * survive, and is converted to base 900 by repeated division, most significant word written
     * first. Example: "000" becomes 1000 = 1*900 + 100, written as 1, 100.
     */
    public static void encodeDigits(String src, int offset, int range, StringBuilder out)
    {
        final StringBuilder buff = new StringBuilder(range / 3 + 1);
        final BigInteger r93 = BigInteger.valueOf(900);
        final BigInteger zero = BigInteger.valueOf(0);
        BigInteger rest;

        for (int block = 0; block < range; block += 44)
        {
            buff.setLength(0);
            // item ends up as the chunk's end offset, so the substring covers at most 44
            // characters starting at block+offset.
            int item = Math.min(44, range - block);
            item += offset;
            // Every character in the span must be a digit, or the BigInteger constructor throws
            // NumberFormatException.
            rest = new BigInteger('1' + src.substring(block + offset, block + item));

            do
            {
                buff.append((char) rest.mod(r93).intValue());
                rest = rest.divide(r93);
            }
            while (!rest.equals(zero));

            // Division yields the least significant word first, so the buffer is copied out in
            // reverse.
            for (int i = buff.length(); --i >= 0; )
                out.append(buff.charAt(i));
        }
    }


    /**
     * Turns range characters from offset into values 0 to 29 in buff under the current sub-mode (0
     * upper, 1 lower, 2 upperIndex characters, 3 lowerIndex characters), inserting 25, 27, 28 or
     * 29 where a character needs another mode, then packs each pair of values into one word. The
     * first character is read before range is checked, so a range of 0 still encodes one
     * character.
     */
    public static int encodeText(CharSequence src, int offset, int range, StringBuilder out, int textMode)
    {
        final StringBuilder buff   = new StringBuilder(range);
        int ch;

        // a mode switch re-reads the same character, so only a finished character advances
        for (int i = 0; ; )
        {
            // Each character must be below 128, since the tables are indexed by it directly.
            ch = src.charAt(offset + i);

            switch (textMode)
            {
                case 0: // upper case letters
                    if (isUpperChar((char) ch))
                    {
                        // Space counts as both an upper and a lower character, so it is value 26
                        // in modes 0 and 1 and never forces a switch between them.
                        if (ch == ' ')
                        {
                            buff.append((char) 26);
                            break;
                        }

                        buff.append((char) (ch - 65));
                        break;
                    }

                    // A lower letter switches to mode 1 for good with 27, and a mixed character
                    // switches to mode 2 with 28.
                    if (isLowerChar((char) ch))
                    {
                        textMode = 1;
                        buff.append((char) 27);
                        continue;
                    }

                    if (isMixedChar((char) ch))
                    {
                        textMode = 2;
                        buff.append((char) 28);
                        continue;
                    }

                    // Any other character gets 29 followed by its lowerIndex value, an escape for
                    // one character that leaves the mode unchanged.
                    buff.append((char) 29);
                    buff.append((char) lowerIndex[ch]);

                    break;


                case 1: // lower case letters
                    if (isLowerChar((char) ch))
                    {
                        if (ch == ' ')
                        {
                            buff.append((char) 26);
                            break;
                        }

                        buff.append((char) (ch - 97));
                        break;
                    }

                    // An upper letter in lower mode is written as 27 plus the letter, a
                    // one-character shift; textMode stays 1.
                    if (isUpperChar((char) ch))
                    {
                        buff.append((char) 27);
                        buff.append((char) (ch - 65));
                        break;
                    }

                    if (isMixedChar((char) ch))
                    {
                        textMode = 2;
                        buff.append((char) 28);
                        continue;
                    }

                    buff.append((char) 29);
                    buff.append((char) lowerIndex[ch]);

                    break;


                case 2: // characters of upperIndex
                    if (isMixedChar((char) ch))
                    {
                        buff.append((char) upperIndex[ch]);
                        break;
                    }

                    if (isUpperChar((char) ch))
                    {
                        textMode = 0;
                        buff.append((char) 28);
                        continue;
                    }

                    if (isLowerChar((char) ch))
                    {
                        textMode = 1;
                        buff.append((char) 27);
                        continue;
                    }

                    final int newOffset = offset + i + 1;

                    // If the following character also has a lowerIndex entry, mode 3 is entered
                    // with 25 instead of escaping the characters one at a time.
                    if (newOffset < range)
                    {
                        char peek = src.charAt(newOffset);

                        if (lowerIndex[peek] != (byte) 0xFF)
                        {
                            textMode = 3;
                            buff.append((char) 25);
                            continue;
                        }
                    }

                    buff.append((char) 29);
                    buff.append((char) lowerIndex[ch]);

                    break;


                default: // characters of lowerIndex
                    // A character without a lowerIndex entry always leaves mode 3 for mode 0 with
                    // 29, whatever its class.
                    if (lowerIndex[ch] == (byte) 0xFF)
                    {
                        textMode = 0;
                        buff.append((char) 29);
                        continue;
                    }

                    buff.append((char) lowerIndex[ch]);
            }

            // Reached only after a character was written; the mode switches above continue without
            // advancing i.
            if (++i >= range)
                break;
        }


        // Even positions hold the high value and odd positions complete the word high*30 + low, so
        // each word stays below 900. Example: values 7 and 4 give 214.
        ch = 0;
        final int max = buff.length();

        for (int i = 0; i < max; i++)
        {
            if (i % 2 != 0)
            {
                ch = (ch * 30) + buff.charAt(i);
                out.append((char) ch);
                continue;
            }

            ch = buff.charAt(i);
        }

        // An odd count pads the last value with 29: a lone 7 gives 7*30 + 29 = 239.
        if (max % 2 != 0)
            out.append((char) ((ch * 30) + 29));


        // The returned mode reflects lasting switches only, not one-character shifts or escapes.
        return textMode;
    }


    /**
     * True for characters with an upperIndex entry, which mode 2 writes directly.
     */
    public static boolean isMixedChar(char ch)
    {
        return upperIndex[ch] != (byte) 0xFF;
    }


    /**
     * Includes space, so isLowerChar and isUpperChar are both true for it.
     */
    public static boolean isLowerChar(char ch)
    {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }


    public static boolean isUpperChar(char ch)
    {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }


    public static boolean isDigitChar(char ch)
    {
        return ch >= '0' && ch <= '9';
    }
}
