// Stands in for ExoPlayer's AudioProcessor (bundled in Google Mobile Ads).
package app.ads.wiring;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException;

    boolean isActive();

    int getOutputChannelCount();

    int getOutputEncoding();

    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
