// Stands in for ExoPlayer 2's AsynchronousMediaCodecBufferEnqueuer as its handler (MessageHandler kind 4, dead) uses it.
package app.ads.wiring;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class CodecWrapper {
    public static final Object poolLock = new Object();
    public static final ArrayDeque<InputBufferInfo> pool = new ArrayDeque<>();

    public MediaCodec codec;
    public final ConditionVariable owner = new ConditionVariable();
    public final AtomicReference<RuntimeException> errorSink = new AtomicReference<>();

    /** Keeps the first error only, as the enqueuer's pending exception does. */
    public static void reportError(AtomicReference<RuntimeException> sink, RuntimeException e) {
        sink.compareAndSet(null, e);
    }
}
