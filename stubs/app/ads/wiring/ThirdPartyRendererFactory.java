// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class ThirdPartyRendererFactory {
    public ThirdPartyRendererFactory(Object a0, Object a1, Object a2, Object a3) {
    }
}
