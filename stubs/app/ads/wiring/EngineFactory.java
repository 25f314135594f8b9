// Stands in for a Google Mobile Ads Dagger factory.
package app.ads.wiring;

public class EngineFactory implements DependencyProvider {
    public EngineFactory(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public EngineFactory(Object a0) {
    }
}
