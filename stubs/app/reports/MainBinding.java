// Stands in for Crashlytics' FileStore as WorkerTask kind 6 reads it (not a view binding): its directory, and safeList of a
// listFiles result (null gives an empty list).
package app.reports;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MainBinding {
    public Object directory;

    public static List safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
