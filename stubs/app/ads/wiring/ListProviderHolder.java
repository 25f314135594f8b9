// Stands in for an R8-merged Google Mobile Ads Dagger factory (the int picks the binding).
package app.ads.wiring;

public class ListProviderHolder implements DependencyProvider {
    public ListProviderHolder(Object arg0, Object arg1, Object arg2, Object arg3, int arg4) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
}
