// Stands in for Google Mobile Ads' bundled Dagger DaggerCollections (a map's initial capacity for an expected size).
package adsinternal;

public class MapUtils {
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
