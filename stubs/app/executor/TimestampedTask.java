// Stands in for a Firebase/ML Kit internal (no registry serves it) under an invented name, for a dead ContinuationTask body; only the members called
package app.executor;

public class TimestampedTask {
    public long timestamp;
}
