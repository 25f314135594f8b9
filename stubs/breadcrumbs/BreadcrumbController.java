// Stands in for CrashlyticsController as the breadcrumb receiver reads it: the worker its writes run on.
package breadcrumbs;

import java.util.concurrent.ExecutorService;

public class BreadcrumbController {
    public ExecutorService worker;
}
