// Stands in for Google Mobile Ads' bundled Dagger SetFactory (individual providers and collection providers).
package app.ads.wiring;

public class ListProvider implements InstanceProvider {
    public static final int MARKER = 0;

    public ListProvider(Object arg0, Object arg1) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Google Mobile Ads stand-in: serves no ad");
    }
    public static final int defaultSize = 0;
    public static final int DEFAULT = 0;
    public static final int DEFAULT_SIZE = 0;

    public static ListProviderBuilder builder(int individualCount, int collectionCount) {
        return new ListProviderBuilder(individualCount, collectionCount);
    }
}
