// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package signals;

public class CallbackProvider implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public CallbackProvider(Object a0, int a1) {
    }
}
