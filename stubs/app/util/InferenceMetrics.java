// Stands in for the ML Kit telemetry message that InferenceMetricsEncoder writes.
package app.util;

public final class InferenceMetrics {
    public Object logEventKey;
    public Object eventCount;
    public Object inferenceDurationStats;
}
