/*
 * Passes the SecondaryMessage default instance to the ProtoBuilder base constructor.
 */
package app.ads.wiring;

public final class DefaultSchemaHolderB extends ProtoBuilder {
    public DefaultSchemaHolderB() {
        super(SecondaryMessage.getDefaultInstance());
    }
}
