// Stands in for a Google Mobile Ads internal object built by ConfigFactory from a context module and a clock, and under the same name Google Mobile Ads' bundled Dagger SetFactory.Builder.
package app.ads.wiring;

public class ListBuilder {
    public ListBuilder(AppContext appContext, Clock clock, int kind) {
    }
    public final java.util.List individualProviders = new java.util.ArrayList();
    public final java.util.List collectionProviders = new java.util.ArrayList();

    /** Dagger's SetFactory.builder(individualProviderSize, collectionProviderSize). */
    public ListBuilder(int individualCount, int collectionCount) {
    }

    public ListBuilder add(Object provider) {
        individualProviders.add(provider);
        return this;
    }

    public ListBuilder addProvider(Object provider) {
        return add(provider);
    }

    public ListBuilder addCollection(Object provider) {
        collectionProviders.add(provider);
        return this;
    }

    public ListBuilder addCollectionProvider(Object provider) {
        return addCollection(provider);
    }

    public ListProvider build() {
        return new ListProvider(individualProviders, collectionProviders);
    }

    /** Under the same name, the ads' direct executor: runs the task at once. */
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
