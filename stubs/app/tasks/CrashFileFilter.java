// Stands in for Crashlytics' crash-file name filter (instance); with no Crashlytics naming scheme here it accepts every file.
package app.tasks;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    public static final CrashFileFilter instance = new CrashFileFilter();

    private CrashFileFilter() {
    }

    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
