// Adapter: Dagger's DoubleCheck.provider (as Google Mobile Ads' bundled copy is named here); hands on to ScopedProvider.
package app.ads.wiring;

public class LazyProvider {
    public static Provider of(Object delegate) {
        return ScopedProvider.create((Provider) delegate);
    }
}
