// Stands in for a protobuf-lite message of Google Mobile Ads whose default instance seeds a builder.
package app.ads.wiring;

public final class PrimaryMessage {
    private static final PrimaryMessage DEFAULT_INSTANCE = new PrimaryMessage();

    private PrimaryMessage() {
    }

    public static PrimaryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
