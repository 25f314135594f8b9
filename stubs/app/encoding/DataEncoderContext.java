// Stands in for firebase-encoders' ObjectEncoderContext under the name the first commit gives it; add(Descriptors, value) hands on to the real add.
package app.encoding;

import java.io.IOException;

public interface DataEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
    default com.google.firebase.encoders.ObjectEncoderContext add(Descriptors descriptor, Object value) throws IOException {
        return add(descriptor.delegate, value);
    }
}
