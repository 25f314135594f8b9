// Stands in for firebase-encoders' package-private Encoder (the base of ObjectEncoder) under the name the first commit gives it.
package encoders;

import java.io.IOException;

public interface BaseEncoder {
    void encode(Object value, Object context) throws IOException;
}
