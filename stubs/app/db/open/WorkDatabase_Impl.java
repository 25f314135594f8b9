// Stands in for androidx.work.impl.WorkDatabase_Impl in DatabaseOpenDelegate's variant 0, which this app never builds (WorkManager opens its own database).
package app.db.open;

import app.coroutines2.BrowserHelper;

public abstract class WorkDatabase_Impl extends BrowserHelper {
    public static int w;
}
