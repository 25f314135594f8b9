/*
 * Random source backed by ThreadLocalRandom, where each thread gets its own generator.
 */
package app.util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import rng.RandomSource;

public final class ThreadLocalRandomProvider extends RandomSource {
	@Override
	public int nextInt(int from, int until) {
		// Returns a value from from (inclusive) to until (exclusive); throws
		// IllegalArgumentException unless from is less than until.
		return ThreadLocalRandom.current().nextInt(from, until);
	}

	@Override
	public Random getRandom() {
		ThreadLocalRandom current = ThreadLocalRandom.current();
		return current;
	}
}
