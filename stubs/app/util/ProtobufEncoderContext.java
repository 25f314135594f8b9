// Stands in for firebase-encoders-proto's package-private ProtobufDataEncoderContext (one of ML Kit's shaded copies).
package app.util;

import encoders.Descriptors;

public class ProtobufEncoderContext {
    public void encodeString(Descriptors descriptor, String value, boolean inline) {
    }

    public void encodeInt(Descriptors descriptor, int value, boolean inline) {
    }
}
