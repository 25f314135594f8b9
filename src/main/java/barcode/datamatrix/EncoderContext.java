/*
 * Holds the shared state that encodation steps read and update: the message, the cursor pos, the
 * codewords produced so far, the chosen SymbolInfo, the shape hint and the newEncoding field.
 * Encoders advance pos and append codewords. They call ensureSymbolInfo to keep the symbol big
 * enough for the data.
 */
package barcode.datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

/**
 * State represented by a barcodeContents and a position over it.
 */
public final class EncoderContext {

  public final String msg;
  public SymbolShapeHint shape;
  /**
   * Characters counted by skipAtEnd at the end of msg are left out of hasMoreCharacters and
   * getRemainingCharacters.
   */
  public int              skipAtEnd;
  public final StringBuilder codewords;
  public int              pos;
  /**
   * Starts at -1; encoders set it to 0 when their step ends.
   */
  public int              newEncoding;
  public SymbolInfo       symbolInfo;

  public EncoderContext(String msg) {
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
        // Masking with 0xff maps bytes 128..255 to chars 128..255 instead of negative values.
        char ch = (char) (msgBinary[i] & 0xff);
        // String.getBytes replaces characters it cannot map with '?', so a '?' byte where the
        // source char is not '?' marks text the charset cannot hold.
        if (ch == '?' && msg.charAt(i) != '?') {
          throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
        }
        sb.append(ch);
    }
    this.msg = sb.toString();
    this.shape = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    this.newEncoding = -1;
  }

  public int getCodewordCount() {
    return codewords.length();
  }

  public char getCurrentChar() {
    return msg.charAt(pos);
  }

  public int getRemainingCharacters() {
    return msg.length() - skipAtEnd - pos;
  }

  public boolean hasMoreCharacters() {
    return pos < msg.length() - skipAtEnd;
  }

  public void ensureSymbolInfo(int dataCodewords) {
    // The symbol only grows. With a capacity of 8, a request for 9 codewords looks up a new
    // symbol, while a request for 5 keeps the current one.
    if (this.symbolInfo == null || dataCodewords > symbolInfo.dataCapacity) {
      this.symbolInfo = SymbolInfo.lookup(dataCodewords, shape, true);
    }
  }

  public void updateSymbolInfo() {
    ensureSymbolInfo(getCodewordCount());
  }
}
