// Stands in for Google Mobile Ads' bundled Dagger provider of a set of providers.
package app.ads.wiring;

import java.util.Collection;

public class ProviderBundle implements InstanceProvider {
    private final Collection providers;

    public ProviderBundle(Collection providers) {
        this.providers = providers;
    }

    public static CollectionBuilder builder(int size) {
        return new CollectionBuilder();
    }

    @Override
    public Object get() {
        return providers;
    }
}
