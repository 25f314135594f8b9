// Stands in for a Google Mobile Ads internal provider that holds a session factory.
package app.ads.wiring;

public class DecoderFactory {
    public Object session;
    public DecoderFactory(Object a0) {
    }
}
