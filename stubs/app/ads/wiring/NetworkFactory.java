// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class NetworkFactory implements DependencyProvider {
    public NetworkFactory(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int arg7) {
    }

    public NetworkFactory(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public NetworkFactory(Object a0, Object a1, Object a2) {
    }
}
