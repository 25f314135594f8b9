// Stands in for a Google Mobile Ads Dagger factory.
package app.ads.wiring;

public class AdRootFactory implements DependencyProvider {
    public AdRootFactory(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
