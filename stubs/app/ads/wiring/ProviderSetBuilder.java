// Stands in for Google Mobile Ads' bundled Dagger SetFactory.Builder.
package app.ads.wiring;

import java.util.ArrayList;
import java.util.List;

public final class ProviderSetBuilder {
    public final List individualProviders;
    public final List collectionProviders;

    public ProviderSetBuilder(int individualProviderSize, int collectionProviderSize) {
        this.individualProviders = new ArrayList(individualProviderSize);
        this.collectionProviders = new ArrayList(collectionProviderSize);
    }

    public void addProvider(Provider provider) {
        individualProviders.add(provider);
    }

    /**
     * Dagger's build asserts that no provider repeats; this stub builds without that check.
     */
    public ListProvider build() {
        return new ListProvider(individualProviders, collectionProviders);
    }
}
