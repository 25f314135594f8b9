// Stands in for firebase-encoders-proto's package-private ProtobufDataEncoderContext (the output, encoder maps and fallback),
// as LogEventSender builds it.
package app.encoding2;

import java.io.OutputStream;
import java.util.Map;

import encoders.Encoder;

public final class ProtoWriter {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder fallbackEncoder;

    public ProtoWriter(OutputStream output, Map objectEncoders, Map valueEncoders, Encoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
