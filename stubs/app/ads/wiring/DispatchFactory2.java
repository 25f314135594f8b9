// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class DispatchFactory2 {
    public DispatchFactory2(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
}
