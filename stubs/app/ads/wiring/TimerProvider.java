// Stands in for a Google Mobile Ads internal Dagger provider bound to the app scope.
package app.ads.wiring;

public class TimerProvider implements DependencyProvider {
    public TimerProvider(Object scope) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
