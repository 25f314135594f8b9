// Stands in for a Google Mobile Ads Dagger provider bound to the app scope.
package app.ads.wiring;

public class SchedulerProvider implements DependencyProvider {
    public SchedulerProvider(Object arg0) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
