// Stands in for a protobuf-lite message of Google Mobile Ads whose default instance seeds a builder.
package app.ads.wiring;

public final class AlternateMessage {
    private static final AlternateMessage DEFAULT_INSTANCE = new AlternateMessage();

    private AlternateMessage() {
    }

    public static AlternateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
