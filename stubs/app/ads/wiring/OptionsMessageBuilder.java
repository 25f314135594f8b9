// Stands in for the protobuf-lite builder of Google Mobile Ads' OptionsMessage.
package app.ads.wiring;

public final class OptionsMessageBuilder extends ProtoBuilder {
    public OptionsMessageBuilder() {
        super(OptionsMessage.getDefaultInstance());
    }
}
