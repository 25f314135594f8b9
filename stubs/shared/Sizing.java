// Stands in for the map-capacity helper of Google Mobile Ads' bundled Dagger copy (DaggerCollections).
package shared;

public final class Sizing {
    private Sizing() {
    }

    public static int capacityFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
