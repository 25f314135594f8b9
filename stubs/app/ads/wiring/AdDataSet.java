// Stands in for a Google Mobile Ads Dagger provider over a set factory.
package app.ads.wiring;

public class AdDataSet implements DependencyProvider {
    public AdDataSet(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
