// Stands in for firebase-encoders' ValueEncoderContext under the name the first commit gives it, with only the two members ContextualValueEncoder defines (add(String), addBoolean); the real interface needs more, so this one does not extend it.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
