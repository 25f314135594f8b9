// Stands in for Firebase Analytics' measurement service as WorkerTask kinds 4 and 5 use it: config, the worker check, consent
// per app, the app-instance record and the logger. With no measurement service here nothing is stored or granted.
package app.dispatch;

import android.util.Log;

public class AnalyticsManager {
    public AnalyticsConfig config = new AnalyticsConfig();

    public void checkOnWorker() {
    }

    public static void requireInitialized(AnalyticsConfig config) {
        if (config == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public ConsentSettings consentFor(String appId) {
        return ConsentSettings.NONE;
    }

    public Instance instanceFor(AnalyticsRequest request) {
        return () -> null;
    }

    public Logger logger() {
        return new Logger();
    }

    public interface Instance {
        String appInstanceId();
    }

    public static final class Logger {
        public final Channel info = message -> Log.i("FA", message);
    }

    public interface Channel {
        void print(String message);
    }
}
