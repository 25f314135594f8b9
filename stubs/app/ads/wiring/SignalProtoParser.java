// Stands in for the Google Mobile Ads internal offline-signal proto parser; with no schema here it parses nothing.
package app.ads.wiring;

public final class SignalProtoParser {
    private SignalProtoParser() {
    }

    public static Object parse(byte[] data) throws ProtoParseException {
        throw new ProtoParseException("Google Mobile Ads stand-in: no offline-signal schema");
    }
}
