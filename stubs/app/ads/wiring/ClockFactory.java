// Stands in for a Google Mobile Ads Dagger factory over the clock module.
package app.ads.wiring;

public class ClockFactory implements DependencyProvider {
    public ClockFactory(Object arg0) {
    }

    public static ClockInfo provideClockInfo(Object clockModule) {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public static app.ads.wiring.ClockSource provide(Object a0) {
        return null;
    }
}
