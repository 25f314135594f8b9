// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class TimeoutFactory implements InstanceProvider {
    public Object get() {
        return null;
    }
    public TimeoutFactory(Object a0, int a1) {
    }
}
