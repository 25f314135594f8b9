// Stands in for the ML Kit AutoValue-style builder (event count and latency stats) that CounterStats copies from; not a view binding.
package binding;

public final class MainBinding {
    public Object eventCount;
    public Object minLatency;
    public Object maxLatency;
    public Object sumLatency;
    public Object p50Latency;
    public Object p90Latency;
}
