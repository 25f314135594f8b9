// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class WrappedFactory {
    public WrappedFactory(Object a0, int a1) {
    }
}
