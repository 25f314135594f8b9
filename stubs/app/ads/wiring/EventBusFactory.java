// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class EventBusFactory implements DependencyProvider {
    public EventBusFactory(Object arg0, int arg1) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
