package app.browser;

import app.coroutines2.BrowserHelper;

/**
 * DAO for the blockhost table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against.
 */
public final class BlockDao {
    public final BrowserHelper database;

    public BlockDao(BrowserHelper database) {
        this.database = database;
    }
}
