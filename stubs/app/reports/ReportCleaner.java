// Stands in for Crashlytics' report persistence as WorkerTask kind 6 clears it: the store's three report groups and deleteAll.
package app.reports;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportCleaner {
    public final Store store = new Store();

    public void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }

    public static class Store {
        public List pendingReports() {
            return new ArrayList();
        }

        public List nativeReports() {
            return new ArrayList();
        }

        public List priorityReports() {
            return new ArrayList();
        }
    }
}
