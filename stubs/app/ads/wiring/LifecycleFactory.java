// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class LifecycleFactory implements DependencyProvider {
    public LifecycleFactory(Object arg0, int arg1) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public LifecycleFactory(Object a0, Object a1, int a2) {
    }
}
