// Stands in for the ML Kit AutoValue-style builders that CounterStats (event count and latency stats) and ComponentBundle (primary to senary) copy from; not a view binding.
package binding;

public final class MainBinding {
    public Object eventCount;
    public Object minLatency;
    public Object maxLatency;
    public Object sumLatency;
    public Object p50Latency;
    public Object p90Latency;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;
    public Object senary;
}
