// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package signals;

public class SignalGraph implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
    public SignalGraph(Object a0, Object a1, Object a2) {
    }
}
