// Stands in for an ML Kit protobuf-lite enum's forNumber, as the app.messages verifiers call it.
package app.encoding2;

public final class KindCodec {
    private KindCodec() {
    }

    public static int forNumber(int value) {
        return 0;
    }
}
