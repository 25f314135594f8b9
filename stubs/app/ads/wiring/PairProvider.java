// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class PairProvider implements InstanceProvider {
    public Object get() {
        return null;
    }
    public PairProvider(Object a0, Object a1, int a2) {
    }
}
