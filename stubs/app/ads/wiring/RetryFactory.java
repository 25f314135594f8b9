// Stands in for a Google Mobile Ads Dagger factory.
package app.ads.wiring;

public class RetryFactory implements DependencyProvider {
    public RetryFactory(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public RetryFactory(Object a0, Object a1) {
    }
}
