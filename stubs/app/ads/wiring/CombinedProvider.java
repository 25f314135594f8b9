// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class CombinedProvider implements InstanceProvider {
    public Object get() {
        return null;
    }
    public CombinedProvider(Object a0, Object a1, int a2) {
    }
}
