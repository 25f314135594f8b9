// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class TripleProvider implements InstanceProvider {
    public Object get() {
        return null;
    }
    public TripleProvider(Object a0, Object a1, Object a2, int a3) {
    }
}
