package app.browser;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;

import com.sylevio.ufo_browser.db.entity.PageInfo;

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
    /** The page DAO's empty companion (StoreModule), as a Kotlin companion is held. */
    public static final StoreModule Companion = new StoreModule(null);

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

    /** Saves a page row, replacing the row with the same id. */
    public void insert(PageInfo pageInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertStatement.insert(pageInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The saved page with this id, or null. */
    public PageInfo fetchPageById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pageinfo WHERE id = ?", 1);
        query.bindLong(1, id);
        return new PageInfoQueryTask(this, query, 2).queryPageInfo();
    }

    /** The most recently modified saved page, or null when none is saved. */
    public PageInfo fetchLatestPage() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pageinfo ORDER BY modified DESC LIMIT 1", 0);
        return new PageInfoQueryTask(this, query, 2).queryPageInfo();
    }
}
