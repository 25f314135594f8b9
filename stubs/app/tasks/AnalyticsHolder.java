// Stands in for Crashlytics' controller as WorkerTask (kinds 6-8) and app.tasks.Task (mode 0) read it: its analytics event
// logger, report file store, session report cleaner, unsent-reports task, data-collection settings and worker executor.
// There is no Crashlytics on this machine: handle does nothing.
package app.tasks;

import android.os.Bundle;

import app.ads.AdsSettings;
import app.async.TaskCompletionSource;
import app.reports.MainBinding;
import app.reports.ReportCleaner;

public class AnalyticsHolder {
    public EventLogger analytics;
    public MainBinding fileStore;
    public Sessions sessions;
    public final TaskCompletionSource unsentReports = new TaskCompletionSource();
    public AdsSettings settings;
    public Workers workers;

    public static void handle(AnalyticsHolder holder, String sessionId) {
    }

    /** Crashlytics' AnalyticsEventLogger. */
    public interface EventLogger {
        void logEvent(String name, Bundle params);
    }

    /** Crashlytics' session report manager as read here: its report cleaner. */
    public static class Sessions {
        public ReportCleaner cleaner;
    }

    /** Crashlytics' worker set as read here: the common executor. */
    public static class Workers {
        public Object executor;
    }
}
