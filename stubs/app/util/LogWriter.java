// Stands in for ML Kit's telemetry logger interface that CompositeDetector and TransportLogWriter implement.
package app.util;

import app.task.TaskEvent;

public interface LogWriter {
    void log(TaskEvent event);
}
