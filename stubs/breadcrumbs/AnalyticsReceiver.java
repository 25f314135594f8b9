// Stands in for Crashlytics' breadcrumb analytics receiver: the core it writes to.
package breadcrumbs;

public class AnalyticsReceiver {
    public final BreadcrumbCore core;

    public AnalyticsReceiver(BreadcrumbCore core) {
        this.core = core;
    }
}
