// Stands in for a Google Mobile Ads internal Dagger factory that holds the context provider.
package app.ads.wiring;

public class MeasureFactory implements DependencyProvider {
    public Provider contextProvider;

    public MeasureFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
