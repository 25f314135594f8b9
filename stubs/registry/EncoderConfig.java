// Stands in for firebase-encoders' EncoderConfig under the name the first commit gives it (register = registerEncoder), as EncoderRegistry implements it.
// l9.b_2 is the same interface under its obfuscated name (a = registerEncoder), as ProtoConfigurator registers through it.
package registry;

import encoding.Encoder;

public interface EncoderConfig extends l9.b_2 {
    EncoderConfig register(Class type, Encoder encoder);

    @Override
    default void a(Class type, Object encoder) {
        register(type, (Encoder) encoder);
    }
}
