// Stands in for ExoPlayer 2's AsynchronousMediaCodecBufferEnqueuer.MessageParams read by MessageHandler kind 4 (dead); fields only.
package app.ads.wiring;

import android.media.MediaCodec;

public class InputBufferInfo {
    public int index;
    public int size;
    public MediaCodec.CryptoInfo cryptoInfo;
    public long presentationTimeUs;
    public int flags;
}
