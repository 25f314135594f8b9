// Stands in for Google Mobile Ads' bundled Dagger DaggerCollections (a map's initial capacity), under one of the first commit's names; hands on to adsinternal.MapUtils.
package app.providers;

public class MapSizes {
    public static int capacity(int expectedSize) {
        return adsinternal.MapUtils.capacityFor(expectedSize);
    }
}
