// Stands in for Crashlytics' task that writes one log line to the current session's log; there is no Crashlytics log here,
// so it keeps the line only.
package breadcrumbs;

public final class WriteLogTask implements Runnable {
    public final BreadcrumbController controller;
    public final long timestamp;
    public final String message;

    public WriteLogTask(BreadcrumbController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
