// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class AdapterFactory implements DependencyProvider {
    public AdapterFactory(Object arg0, Object arg1, int arg2) {
    }

    public AdapterFactory(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public AdapterFactory(Object a0, int a1) {
    }
}
