// Stands in for the Kotlin stdlib's platform default random source (FallbackThreadLocalRandom), handing on to
// kotlin.random.Random.Default.
package defaults;

public final class DefaultColorDefaults extends ColorDefaults {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
