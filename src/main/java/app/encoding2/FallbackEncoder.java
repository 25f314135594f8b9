/*
 * An Encoder used as the registry's default that rejects every object it is given by throwing
 * EncodingException, naming the object's type.
 */
package app.encoding2;

import encoding.DataEncoderContext;
import encoding.Encoder;
import com.google.firebase.encoders.EncodingException;

/** An {@link Encoder} that always throws {@link EncodingException}. */
public final class FallbackEncoder implements Encoder {
  public static final FallbackEncoder INSTANCE = new FallbackEncoder();

  @Override
  public void encode(Object obj, Object ctx) {
    DataEncoderContext dataContext = (DataEncoderContext)ctx;
    int defaultId = EncoderRegistry.DEFAULT_ID;
    // getCanonicalName can return null, for example for an anonymous class, and String.valueOf
    // then turns that into the text "null". A null obj fails with NullPointerException before any
    // message is built.
    String typeName = String.valueOf(obj.getClass().getCanonicalName());
    // For a java.lang.Integer the message reads "Couldn't find encoder for type
    // java.lang.Integer".
    throw new EncodingException(typeName.length() != 0 ? "Couldn't find encoder for type ".concat(typeName)
            : new String("Couldn't find encoder for type "));
  }
}
