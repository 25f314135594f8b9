// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class MediatorFactory implements DependencyProvider {
    public MediatorFactory(Object arg0, Object arg1, int arg2) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public MediatorFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int a7) {
    }
}
