// Stands in for a Google Mobile Ads Dagger provider over a set factory.
package app.ads.wiring;

public class MultiProvider implements DependencyProvider {
    public MultiProvider(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
