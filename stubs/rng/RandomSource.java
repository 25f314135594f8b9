// Adapter: the Kotlin stdlib's kotlin.random.AbstractPlatformRandom under the name app.util.random uses.
package rng;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public abstract class RandomSource extends AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
