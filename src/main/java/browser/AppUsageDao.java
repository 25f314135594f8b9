package browser;

import app.coroutines2.BrowserHelper;

/**
 * DAO for the appusage table. AppDatabase has no getter for it; AppDatabase_Impl only lists it
 * among the DAOs that need no type converter.
 */
public final class AppUsageDao {
    public final BrowserHelper database;

    public AppUsageDao(BrowserHelper database) {
        this.database = database;
    }
}
