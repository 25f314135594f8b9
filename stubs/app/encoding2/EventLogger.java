// Stands in for ML Kit's telemetry logger interface that LogEventSender implements (log = send one event).
package app.encoding2;

import app.camera.MultiHolder;

public interface EventLogger {
    void log(MultiHolder holder);
}
