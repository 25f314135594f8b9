// Stands in for Google Mobile Ads' bundled Dagger SetFactory.Builder: collects providers into a ListProvider.
package app.ads.wiring;

import java.util.ArrayList;
import java.util.List;

public class ProviderBuilder {
    private final List providers = new ArrayList();

    public ProviderBuilder(int individualCount, int collectionCount) {
    }

    public ProviderBuilder add(Object provider) {
        providers.add(provider);
        return this;
    }

    public ListProvider build() {
        return new ListProvider(providers, null);
    }
}
