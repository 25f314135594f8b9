// Stands in for a protobuf-lite message of Google Mobile Ads whose default instance seeds a builder.
package app.ads.wiring;

public final class SecondaryMessage {
    private static final SecondaryMessage DEFAULT_INSTANCE = new SecondaryMessage();

    private SecondaryMessage() {
    }

    public static SecondaryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
