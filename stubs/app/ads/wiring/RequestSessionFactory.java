// Stands in for a Google Mobile Ads Dagger factory.
package app.ads.wiring;

public class RequestSessionFactory implements DependencyProvider {
    public RequestSessionFactory(Object arg0, Object arg1) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
