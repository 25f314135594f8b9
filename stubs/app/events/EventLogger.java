// Stands in for Crashlytics' AnalyticsEventLogger under the R8 name the merged copies use.
package app.events;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
