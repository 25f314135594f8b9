// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class LimitFactory implements DependencyProvider {
    public LimitFactory(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int arg6) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
