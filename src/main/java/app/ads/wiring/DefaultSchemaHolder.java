/*
 * Passes the PrimaryMessage default instance to the ProtoBuilder base constructor.
 */
package app.ads.wiring;

public final class DefaultSchemaHolder extends ProtoBuilder {
    public DefaultSchemaHolder() {
        super(PrimaryMessage.getDefaultInstance());
    }
}
