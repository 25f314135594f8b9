// Stands in for a Google Mobile Ads Dagger factory.
package app.ads.wiring;

public class ResolverFactory implements DependencyProvider {
    public ResolverFactory(Object arg0, Object arg1, Object arg2) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
