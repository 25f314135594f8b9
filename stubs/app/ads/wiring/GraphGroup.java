// Stands in for an R8-merged Google Mobile Ads Dagger provider over the listener base (the int picks the binding).
package app.ads.wiring;

public class GraphGroup implements DependencyProvider {
    public GraphGroup(Object arg0, int arg1) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
