// Stands in for a Google Mobile Ads Dagger factory.
package app.ads.wiring;

public class BridgeFactory implements DependencyProvider {
    public BridgeFactory(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
