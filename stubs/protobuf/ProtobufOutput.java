// Stands in for firebase-encoders-proto's package-private ProtobufDataEncoderContext (one of ML Kit's shaded copies).
package protobuf;

import encoders.Descriptors;

public class ProtobufOutput {
    public void encodeString(Descriptors descriptor, String value, boolean inline) {
    }

    public void encodeInt(Descriptors descriptor, int value, boolean inline) {
    }
}
