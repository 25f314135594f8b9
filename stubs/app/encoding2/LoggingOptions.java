// Stands in for ML Kit's logger options that LogEventSender reads (encodingType: 0 JSON, else proto).
package app.encoding2;

public final class LoggingOptions {
    public final int encodingType;

    public LoggingOptions(int encodingType) {
        this.encodingType = encodingType;
    }
}
