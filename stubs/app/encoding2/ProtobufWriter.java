// Stands in for firebase-encoders-proto's package-private ProtobufDataEncoderContext (one of ML Kit's shaded copies).
package app.encoding2;

import encoders.Descriptors;

public class ProtobufWriter {
    public void encodeString(Descriptors descriptor, String value, boolean inline) {
    }

    public void encodeInt(Descriptors descriptor, int value, boolean inline) {
    }
}
