// Stands in for firebase-encoders' EncoderConfig under the name the first commit gives it (register = registerEncoder), as EncoderRegistry implements it.
package registry;

import encoding.Encoder;

public interface EncoderConfig {
    EncoderConfig register(Class type, Encoder encoder);
}
