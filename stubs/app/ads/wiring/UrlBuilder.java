// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class UrlBuilder {
    public Object build(Object a0, Object a1, boolean a2, Object a3, Object a4, Object a5) {
        return null;
    }
}
