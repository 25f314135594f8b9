// Stands in for a Google Mobile Ads Dagger provider over the listener base.
package app.ads.wiring;

public class ListenerAdapter implements DependencyProvider {
    public ListenerAdapter(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
