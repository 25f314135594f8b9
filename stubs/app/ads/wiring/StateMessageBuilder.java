// Stands in for the protobuf-lite builder of Google Mobile Ads' StateMessage.
package app.ads.wiring;

public final class StateMessageBuilder extends ProtoBuilder {
    public StateMessageBuilder() {
        super(StateMessage.getDefaultInstance());
    }
}
