package app.download;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
	public static final AtomicInteger counter = new AtomicInteger();

	/**
	 * Returns the value after incrementing, so ids start at 1 (0 is no valid foreground
	 * notification id). Concurrent callers get distinct ids, and the value wraps past
	 * Integer.MAX_VALUE to negative numbers.
	 */
	public static int nextId() {
		return counter.incrementAndGet();
	}
}
