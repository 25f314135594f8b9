// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class RendererFactory implements DependencyProvider {
    public RendererFactory(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int arg5) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
