package app.browser;

import app.coroutines2.BrowserHelper;

/**
 * DAO for the shortcut table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against.
 */
public final class ShortcutDao {
    public final BrowserHelper database;

    public ShortcutDao(BrowserHelper database) {
        this.database = database;
    }
}
