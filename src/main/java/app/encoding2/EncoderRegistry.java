package app.encoding2;

import java.util.HashMap;
import java.util.Map;

import encoding.Encoder;
import registry.EncoderConfig;

/** An {@link EncoderConfig} that holds mappings of types to encoders. */
public final class EncoderRegistry implements EncoderConfig {
  public static final int DEFAULT_ID;
  public final Map encoders;
  public final Map cache;
  /**
   * FallbackEncoder always throws EncodingException naming the type.
   */
  public final Encoder fallbackEncoder;

  static {
    DEFAULT_ID = 0;
  }

  public EncoderRegistry() {
    encoders = new HashMap<Class, Object>();
    cache = new HashMap<Class, Object>();
    fallbackEncoder = FallbackEncoder.INSTANCE;
  }

  @Override
  public EncoderConfig register(Class type, Encoder encoder) {
    // Registering a type again replaces its encoder. Returns this so calls can be chained.
    encoders.put(type, encoder);
    // drop any cached entry for this type
    cache.remove(type);
    return this;
  }
}
