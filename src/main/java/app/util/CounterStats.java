/*
 * Holds an immutable snapshot of six count and latency statistics, copied from a MainBinding when
 * the object is built.
 */
package app.util;

import binding.MainBinding;

public final class CounterStats {
    public final Long eventCount;
    public final Long minLatency;
    public final Long maxLatency;
    public final Long sumLatency;
    public final Long p50Latency;
    public final Long p90Latency;

    /**
     * Each value is cast to Long, so a binding field of another type throws ClassCastException
     * here; a null value is kept as null.
     */
    public CounterStats(MainBinding mainBinding) {
        this.eventCount = (Long) mainBinding.eventCount;
        this.minLatency = (Long) mainBinding.minLatency;
        this.maxLatency = (Long) mainBinding.maxLatency;
        this.sumLatency = (Long) mainBinding.sumLatency;
        this.p50Latency = (Long) mainBinding.p50Latency;
        this.p90Latency = (Long) mainBinding.p90Latency;
    }
}
