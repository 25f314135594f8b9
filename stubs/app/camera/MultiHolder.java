// Stands in for an R8-merged holder of library pairs: ML Kit's logging (first, second: LogEventSender) and LocalBroadcastManager's BroadcastRecord (intent, receivers: MessageHandler kind 2).
package app.camera;

public class MultiHolder {
    public Object first;
    public Object second;
    public Object intent;
    public Object receivers;
}
