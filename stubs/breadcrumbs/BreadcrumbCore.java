// Stands in for CrashlyticsCore as the breadcrumb receiver reads it: its start time and controller.
package breadcrumbs;

public class BreadcrumbCore {
    public long startTime;
    public BreadcrumbController controller;
}
