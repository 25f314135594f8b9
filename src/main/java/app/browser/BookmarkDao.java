package app.browser;

import app.coroutines2.BrowserHelper;

/**
 * DAO for the bookmark table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against.
 */
public final class BookmarkDao {
    public final BrowserHelper database;

    public BookmarkDao(BrowserHelper database) {
        this.database = database;
    }
}
