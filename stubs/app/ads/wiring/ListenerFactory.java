// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class ListenerFactory implements DependencyProvider {
    public ListenerFactory(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public ListenerFactory(Object a0, Object a1, int a2) {
    }
}
