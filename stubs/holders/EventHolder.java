// Stands in for ML Kit's log-event builder (zzne-like) under an invented name: LogEventSender sets its model info (config).
package holders;

import app.encoding2.ModelConfig;

public final class EventHolder {
    public ModelConfig config;
}
