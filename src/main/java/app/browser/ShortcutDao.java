/*
 * Keeps shortcut rows in the Room database it is given, with one write adapter each for insert,
 * update and delete. The update and delete adapters key on the shortcut's id, and the update
 * reuses the insert binding for its first seven placeholders. Writes run in their own transaction.
 * Reads go through getAll, which hands the ordered query to ShortcutQueryTask, and findByUrlLike
 * filters that full list in memory.
 */
package app.browser;

import androidx.room.RoomSQLiteQuery;

import app.coroutines2.BrowserHelper;
import app.coroutines2.EntityWriteAdapter;
import app.data.Converters;
import app.sqlite.SqliteStatement;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the shortcut table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against.
 */
public final class ShortcutDao {
    public final Converters converters = new Converters(26);
    public final BrowserHelper database;
    /**
     * Uses INSERT OR REPLACE, so a shortcut whose id already exists overwrites that row.
     */
    public final EntityWriteAdapter insertAdapter;
    public final EntityWriteAdapter updateAdapter;
    public final EntityWriteAdapter deleteAdapter;

    public ShortcutDao(BrowserHelper database) {
        this.database = database;
        this.insertAdapter = new EntityWriteAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `shortcut` (`id`,`url`,`title`,`nick`,`sortIndex`,`faviconUrl`,`created`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object obj) {
                Shortcut entity = (Shortcut) obj;
                // A null id lets SQLite pick the next one.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindString(2, entity.getUrl());
                statement.bindString(3, entity.getTitle());
                statement.bindString(4, entity.getNick());
                statement.bindLong(5, entity.getSortIndex());
                statement.bindString(6, entity.getFaviconUrl());
                Long timestamp = converters.toTimestamp(entity.getCreated());
                if (timestamp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, timestamp.longValue());
                }
            }
        };
        // The SET list names the columns in the insert's order, so insertAdapter.bind fills
        // placeholders 1 to 7 and only the WHERE id, placeholder 8, is bound here. For id 5, the
        // value 5 is bound at both 1 and 8, which rewrites row 5 in place.
        this.updateAdapter = new EntityWriteAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `shortcut` SET `id` = ?,`url` = ?,`title` = ?,`nick` = ?,`sortIndex` = ?,`faviconUrl` = ?,`created` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SqliteStatement statement, Object obj) {
                Shortcut entity = (Shortcut) obj;
                insertAdapter.bind(statement, entity);
                // A null id binds NULL, and id = NULL matches no row, so nothing is updated.
                if (entity.getId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getId());
                }
            }
        };
        this.deleteAdapter = new EntityWriteAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `shortcut` WHERE `id` = ?";
            }

            @Override
            public void bind(SqliteStatement statement, Object obj) {
                Shortcut entity = (Shortcut) obj;
                // As in the update, a null id matches no row, so nothing is deleted.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
    }

    public void insertAll(List<Shortcut> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insertAll(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Inserts one shortcut and returns its row id. */
    public long insert(Shortcut item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The id from the adapter is returned from inside try, so the finally ends the
            // transaction before the caller receives it.
            long id = insertAdapter.insert(item);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public List<Shortcut> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM shortcut ORDER BY sortIndex", 0);
        database.assertNotSuspendingTransaction();
        // The acquired query is handed to ShortcutQueryTask, which produces the list this method
        // returns.
        return new ShortcutQueryTask(this, query, 0).queryShortcuts();
    }

    /**
     * The shortcuts saved for url, matched as SQL LIKE matches a pattern without wildcards: the
     * same text, ignoring case.
     */
    public List<Shortcut> findByUrlLike(String url) {
        // Every row is loaded and compared here, so the cost grows with the whole table, and
        // results keep getAll's sortIndex order. For example, a stored "Example.org" matches
        // "example.org", but "example.org/" does not.
        List<Shortcut> found = new ArrayList<>();
        for (Shortcut shortcut : getAll()) {
            if (shortcut.getUrl().equalsIgnoreCase(url)) {
                found.add(shortcut);
            }
        }
        return found;
    }
}
