/*
 * Reads and writes rows of the hidden table for the shared database and maps each row to a Hidden.
 * The constructor builds one write helper per kind of change, all on the same database. Reads
 * acquire a RoomSQLiteQuery, run it through DBUtil.query and turn the pk, host, path, selector and
 * created columns into Hidden objects, converting created with the shared cache. Writes follow one
 * pattern: begin a transaction, do the work, mark it successful, then end it in finally, so an
 * exception rolls back everything done inside it.
 */
package app.browser;

import app.adapter.HiddenInsertAdapter;
import app.coroutines2.EntityWriteAdapter;
import app.coroutines2.BrowserHelper;
import app.coroutines2.SharedSqlStatement;
import app.coroutines2.StatementPool;
import app.data.Converters;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylevio.ufo_browser.db.entity.Hidden;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every public method first asserts it is not running inside a suspending transaction, before it
 * touches the database.
 */
public final class HiddenDaoImpl {
    /** The DAO's empty companion (HiddenDaoModule), as a Kotlin companion is held. */
    public static final HiddenDaoModule Companion = new HiddenDaoModule(null);

    /**
     * Converts between the created value on Hidden and the nullable Long kept in the created
     * column. The update adapter reads this same instance through its dao field.
     */
    public final Converters cache = new Converters(26);
    /**
     * Owns the transactions and the open helper; every adapter and statement below is built on it.
     */
    public final BrowserHelper database;
    public final EntityWriteAdapter insertAdapter;
    /**
     * The delete and update helpers are the same class, told apart by kind: 0 deletes by pk, 1
     * rewrites the row.
     */
    public final EntityWriteAdapter deleteAdapter;
    public final EntityWriteAdapter updateAdapter;
    public final SharedSqlStatement deleteByHostStatement;
    // WorkerTask's names: kind 17 binds the host to the delete-by-host SQL, kind 16 updates a list.
    public final StatementPool statementPool;
    public final EntityWriteAdapter batchAdapter;

    public HiddenDaoImpl(BrowserHelper sharedDatabase) {
        this.database = sharedDatabase;
        this.insertAdapter = new HiddenInsertAdapter(this, sharedDatabase, 9);
        this.deleteAdapter = new HiddenDeleteUpdateAdapter(this, sharedDatabase, 0);
        this.updateAdapter = new HiddenDeleteUpdateAdapter(this, sharedDatabase, 1);
        // One compiled DELETE reused across calls through acquire and release rather than prepared
        // each time.
        this.deleteByHostStatement = new HiddenDeleteByHostStatement(this, sharedDatabase, 0);
        this.statementPool = StatementPool.of(sharedDatabase, deleteByHostStatement.createQuery());
        // The same object as updateAdapter, not a separate helper.
        this.batchAdapter = updateAdapter;
        new AtomicBoolean(false);
    }

    /**
     * The whole batch runs in one transaction, so a failure part way leaves none of the items
     * stored. An empty call commits a transaction that writes nothing.
     */
    public void insertAll(Hidden... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insertAll(Arrays.asList(items));
            // endTransaction commits only when this mark has been set; an exception skips it and
            // the insert is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<Hidden> getAll() {
        // The 0 means the query has no bind arguments; rows come back in no guaranteed order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hidden", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each index is looked up by name once, so the loop reads by position; a missing
            // column throws before any row is read.
            int pkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int selectorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selector");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            List<Hidden> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL created column becomes a null Long rather than 0, and cache.toDate
                // receives that null.
                Long createdMillis = cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex);
                list.add(new Hidden(cursor.getString(pkIndex), cursor.getString(hostIndex), cursor.getString(pathIndex),
                        cursor.getString(selectorIndex), cache.toDate(createdMillis)));
            }
            return list;
        } finally {
            // Runs even when mapping throws: the cursor is closed and the query goes back to
            // Room's pool, so it must not be used afterwards.
            cursor.close();
            query.release();
        }
    }

    /** Rewrites each row under its own pk. */
    public void updateAll(List<Hidden> hiddens) {
        // All updates share one transaction: if any row's update throws, the rows updated before
        // it are rolled back too.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            for (Hidden hidden : hiddens) {
                updateAdapter.handle(hidden);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Drops oldHidden and stores newHidden in one transaction. */
    public void replace(Hidden oldHidden, Hidden newHidden) {
        // The delete runs first, so a newHidden with the same pk as oldHidden is inserted only
        // after the old row is gone. If the insert fails, the delete is rolled back as well.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(oldHidden);
            insertAdapter.insert(newHidden);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteByHost(String host) {
        database.assertNotSuspendingTransaction();
        // The only placeholder is the ? in "host == ?", so the host goes at index 1.
        SupportSQLiteStatement statement = deleteByHostStatement.acquire();
        statement.bindString(1, host);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Returned after the transaction ends, in finally, so the shared statement is released
            // on failure too.
            deleteByHostStatement.release(statement);
        }
    }

    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Raw SQL with no arguments, sent straight to the writable database inside the open
            // transaction.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM hidden");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<Hidden> getByHost(String host) {
        // Newest rows come first. SQLite orders NULL below every value, so rows with a NULL
        // created come last.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hidden WHERE host = ? ORDER BY created DESC", 1);
        query.bindString(1, host);
        return query(query);
    }

    /** Rows whose host is one of hosts (a page's host and its "*." forms). */
    public List<Hidden> fetchHiddenByUrls(List<String> hosts) {
        // Builds one placeholder per host. For example, 3 hosts give "host IN (?,?,?)" and a query
        // sized for 3 arguments.
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT * FROM hidden WHERE host IN (");
        StringUtil.appendPlaceholders(sql, hosts.size());
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), hosts.size());
        // Bind positions start at 1 and follow the list order.
        int index = 1;
        for (String host : hosts) {
            query.bindString(index++, host);
        }
        return query(query);
    }

    /**
     * Takes ownership of query, already bound, and releases it in finally. The mapping matches
     * getAll's row for row.
     */
    private List<Hidden> query(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int pkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int selectorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selector");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            List<Hidden> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new Hidden(cursor.getString(pkIndex), cursor.getString(hostIndex), cursor.getString(pathIndex),
                        cursor.getString(selectorIndex), cache.toDate(cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex))));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
