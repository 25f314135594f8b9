// Stands in for a Google Mobile Ads Dagger provider over a map of providers.
package app.ads.wiring;

public class NetworkMap implements DependencyProvider {
    public NetworkMap(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
