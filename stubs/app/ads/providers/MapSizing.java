// Stands in for Google Mobile Ads' bundled Dagger DaggerCollections (a map's initial capacity), under one of the first commit's names; hands on to adsinternal.MapUtils.
package app.ads.providers;

public class MapSizing {
    public static int capacityFor(int expectedSize) {
        return adsinternal.MapUtils.capacityFor(expectedSize);
    }
}
