package app.browser;

import app.coroutines2.BrowserHelper;

/**
 * DAO for the visited table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against.
 */
public final class AppDatabaseHolder {
    public final BrowserHelper database;

    public AppDatabaseHolder(BrowserHelper database) {
        this.database = database;
    }
}
