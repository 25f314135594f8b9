package app.ads.wiring;

import android.media.MediaFormat;
import android.view.Surface;

/**
 * Immutable bundle of the inputs for configuring a codec: the codec, its media format, a listener
 * and an output Surface.
 */
public final class DecoderConfig {
  public final MediaFormat format;
  public final DecoderListener listener;
  public final Surface surface;
  public final Codec codec;

  public DecoderConfig(Codec codec, MediaFormat format, DecoderListener listener, Surface surface) {
    this.codec = codec;
    this.format = format;
    this.listener = listener;
    this.surface = surface;
  }
}
