// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class UrlBuilder {
    public app.ads.wiring.ListProvider build(Object a0, Object a1, boolean a2, Object a3, Object a4, Object a5) {
        return null;
    }
}
