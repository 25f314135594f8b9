/*
 * Passes the AlternateMessage default instance to the ProtoBuilder base constructor.
 */
package app.ads.wiring;

public final class DefaultSchemaHolderAlt extends ProtoBuilder {
    public DefaultSchemaHolderAlt() {
        super(AlternateMessage.getDefaultInstance());
    }
}
