// Stand-in: the triplet encodation base of ZXing's Data Matrix encoder (package-private in the served zxing core), which
// barcode.datamatrix.C40Encoder extends: the members it calls or overrides, written from its callers.
package app.encoding2;

import barcode.datamatrix.Encoder;
import barcode.datamatrix.EncoderContext;

public abstract class TypeSubstitutor implements Encoder {
    public abstract int getChunkSize();

    public abstract int encodeCharacter(char c, StringBuilder sb);

    public abstract void finishEncoding(EncoderContext context, StringBuilder buffer);

    /** Writes the first three buffered values as two codewords and drops them from the buffer. */
    public static void writeTriplet(EncoderContext context, StringBuilder buffer) {
        int value = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        context.codewords.append((char) (value / 256)).append((char) (value % 256));
        buffer.delete(0, 3);
    }

    /** Takes the last character's values off the buffer, steps back to it and re-encodes it into removed; returns its size. */
    public int backtrackOneCharacter(EncoderContext context, StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        int count = buffer.length();
        buffer.delete(count - lastCharSize, count);
        context.pos--;
        int size = encodeCharacter(context.getCurrentChar(), removed);
        context.symbolInfo = null;
        return size;
    }

    /** An ML Kit class-initialisation read that WorkerTask kind 9 makes under this merged name; nothing to load here. */
    public static void ensureLoaded() {
    }
}
