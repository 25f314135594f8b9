// Adapter: Dagger's DoubleCheck (as Google Mobile Ads' bundled copy is named here); the instance hands on to a real DoubleCheck.
package app.ads.wiring;

import dagger.internal.DoubleCheck;

public final class ScopedProvider implements InstanceProvider {
    public static final Object UNSET = new Object();

    private final javax.inject.Provider<Object> scoped;

    @SuppressWarnings("unchecked")
    public ScopedProvider(Provider delegate) {
        this.scoped = DoubleCheck.provider((javax.inject.Provider<Object>) delegate);
    }

    public static Provider create(Provider delegate) {
        return delegate instanceof ScopedProvider ? delegate : new ScopedProvider(delegate);
    }

    @Override
    public Object get() {
        return scoped.get();
    }
    public static final Object sentinel = UNSET;
    public static final Object UNINITIALIZED = UNSET;

    public static Provider provider(Object delegate) {
        return create((Provider) delegate);
    }

    public static Provider wrap(Object delegate) {
        return create((Provider) delegate);
    }
}
