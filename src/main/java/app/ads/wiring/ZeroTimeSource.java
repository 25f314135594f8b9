/*
 * TimeSource that gives 0 at every position and -1 as its end position.
 */
package app.ads.wiring;

public final class ZeroTimeSource extends TimeSourceBase implements TimeSource {
    @Override
    public final long endPosition() {
        return -1L;
    }

    @Override
    public final long timeAt(long position) {
        return 0L;
    }

    public ZeroTimeSource() {
        super(-9223372036854775807L, 0L);
    }
}
