// Adapter: Dagger's InstanceFactory.create/createNullable under the name Google Mobile Ads' copy uses.
package app.ads.wiring;

import dagger.internal.InstanceFactory;

public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static InstanceProvider of(Object value) {
        return InstanceFactory.create(value)::get;
    }

    public static InstanceProvider ofNullable(Object value) {
        return InstanceFactory.createNullable(value)::get;
    }
}
