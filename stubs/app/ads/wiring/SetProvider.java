// Stands in for Google Mobile Ads' bundled Dagger SetFactory under another of the first commit's names.
package app.ads.wiring;

public class SetProvider extends ListProvider {
    public static final int MARKER = 0;

    public SetProvider(Object individualProviders, Object collectionProviders) {
        super(individualProviders, collectionProviders);
    }

    public static SetBuilder builder(int individualCount, int collectionCount) {
        return new SetBuilder(individualCount, collectionCount);
    }

    public static SetBuilder builder(int individualCount) {
        return new SetBuilder(individualCount, 0);
    }
}
