// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class TrackerFactory implements DependencyProvider {
    public TrackerFactory(Object arg0, Object arg1, Object arg2, int arg3) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public TrackerFactory(Object a0) {
    }
}
