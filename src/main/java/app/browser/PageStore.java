package app.browser;

import java.util.concurrent.atomic.AtomicBoolean;

import app.adapters.EntityInsertAdapter;
import app.data.Converters;
import app.coroutines2.BrowserHelper;
import app.coroutines2.j_2;
import app.coroutines2.q0_2;

/**
 * Holds the database and its prepared statements. Delete statements are built once: mode 0 deletes
 * by id, mode 2 deletes all rows.
 */
public final class PageStore {

    public final BrowserHelper database;

    public final q0_2 deleteAllStatement;

    public final q0_2 deleteOneStatement;

    public final j_2 insertStatement;

    public final Converters pageCache = new Converters(26);

    public PageStore(BrowserHelper database) {
        this.database = database;
        this.insertStatement = new EntityInsertAdapter(this, database, 11);
        this.deleteOneStatement = new PageInfoDeleteStatement(this, database, 0);
        new AtomicBoolean(false);
        this.deleteAllStatement = new PageInfoDeleteStatement(this, database, 2);
    }
}
