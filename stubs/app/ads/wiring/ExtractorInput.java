// Stands in for ExoPlayer's ExtractorInput (bundled in Google Mobile Ads).
package app.ads.wiring;

import java.io.IOException;

public interface ExtractorInput {
    long getLength();

    long getPosition();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;
}
