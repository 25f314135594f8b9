// Adapter: Dagger's InstanceFactory.create/createNullable under the name Google Mobile Ads' copy uses.
package app.ads.wiring;

public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static InstanceProvider of(Object value) {
        return InstanceProvider.of(value);
    }

    public static InstanceProvider ofNullable(Object value) {
        return InstanceProvider.ofNullable(value);
    }
}
