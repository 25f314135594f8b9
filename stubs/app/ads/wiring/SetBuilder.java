// Stands in for Google Mobile Ads' bundled Dagger SetFactory.Builder under another of the first commit's names.
package app.ads.wiring;

public class SetBuilder extends ListProviderBuilder {
    public SetBuilder(int individualCount, int collectionCount) {
        super(individualCount, collectionCount);
    }

    @Override
    public SetProvider build() {
        return new SetProvider(individualProviders, collectionProviders);
    }
}
