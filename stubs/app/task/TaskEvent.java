// Stands in for ML Kit's telemetry log event (priorityLevel, toBytes) that TransportLogWriter sends.
package app.task;

public class TaskEvent {
    public int priorityLevel;

    public byte[] toBytes(int eventType, boolean json) {
        return null;
    }
}
