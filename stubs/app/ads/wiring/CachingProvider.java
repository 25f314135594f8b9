// Adapter: Dagger's DoubleCheck (as Google Mobile Ads' bundled copy is named here, beside ScopedProvider); hands on to ScopedProvider.
package app.ads.wiring;

public class CachingProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = ScopedProvider.UNSET;

    private final ScopedProvider scoped;

    public CachingProvider(Object delegate) {
        this.scoped = new ScopedProvider((Provider) delegate);
    }

    @Override
    public Object get() {
        return scoped.get();
    }

    public static Provider of(Object delegate) {
        return ScopedProvider.create((Provider) delegate);
    }
}
