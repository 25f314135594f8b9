// Stands in for Google Mobile Ads' bundled Dagger SetFactory.Builder under another of the first commit's names.
package app.ads.wiring;

public class ListProviderBuilder extends ListBuilder {
    public ListProviderBuilder(int individualCount, int collectionCount) {
        super(individualCount, collectionCount);
    }

    public ListProviderBuilder addAll(Object provider) {
        addCollection(provider);
        return this;
    }
}
