// Adapter: Dagger's DoubleCheck (as Google Mobile Ads' bundled copy is named here).
package app.ads.wiring;

import dagger.internal.DoubleCheck;

public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static Provider create(Provider delegate) {
        javax.inject.Provider<Object> scoped = DoubleCheck.provider((javax.inject.Provider<Object>) delegate);
        return scoped::get;
    }
}
