// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class SingleProvider implements InstanceProvider {
    public Object get() {
        return null;
    }
    public SingleProvider(Object a0, int a1) {
    }
}
