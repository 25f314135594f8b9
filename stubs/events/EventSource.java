// Stands in for Crashlytics' analytics event source (setEventReceiver = register the breadcrumb receiver).
package events;

import breadcrumbs.AnalyticsReceiver;

public interface EventSource {
    void setEventReceiver(AnalyticsReceiver receiver);
}
