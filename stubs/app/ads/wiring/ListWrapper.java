// Stands in for a Google Mobile Ads Dagger provider wrapping a set factory.
package app.ads.wiring;

public class ListWrapper implements DependencyProvider {
    public ListWrapper(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
