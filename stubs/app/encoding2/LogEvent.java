// Stands in for ML Kit's log event built from its builder (holders.EventHolder), which LogEventSender encodes.
package app.encoding2;

import holders.EventHolder;

public final class LogEvent {
    public final ModelConfig config;

    public LogEvent(EventHolder holder) {
        this.config = holder.config;
    }
}
