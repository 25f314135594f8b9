// Stands in for Google Mobile Ads' bundled protobuf-lite InvalidProtocolBufferException.
package app.ads.wiring;

public class ProtoParseException extends Exception {
    public ProtoParseException(String message) {
        super(message);
    }
}
