// Stands in for Firebase Analytics' service binder as WorkerTask kind 4 reads it (manager).
package app.dispatch;

public class AnalyticsController {
    public AnalyticsManager manager = new AnalyticsManager();
}
