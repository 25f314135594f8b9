/*
 * Reads and writes the blockhost table through the Room database it is given. Single and batch
 * inserts go through insertAdapter, whose INSERT OR REPLACE statement binds a BlockHost's four
 * columns, and each call runs in its own transaction. getAll maps every row back into a BlockHost,
 * turning the created column back through converters. deleteHosts builds a DELETE whose IN list
 * has one placeholder per host. One Converters instance serves both directions, so created is
 * stored and read back through the same pair of calls.
 */
package app.browser;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutines2.BrowserHelper;
import app.coroutines2.EntityWriteAdapter;
import app.coroutines2.StatementPool;
import app.data.Converters;
import app.sqlite.SqliteStatement;

import com.sylevio.ufo_browser.db.entity.BlockHost;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DAO for the blockhost table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against.
 */
public final class BlockDao {
    public final Converters converters = new Converters(26);
    public final BrowserHelper database;
    /**
     * Shared by insert and insertAll. A new row whose key matches a stored one replaces that row
     * rather than failing.
     */
    public final EntityWriteAdapter insertAdapter;
    /** The delete-by-host statement WorkerTask kind 12 binds one host to (deleteHosts' SQL for one host). */
    public final StatementPool statementPool;

    public BlockDao(BrowserHelper database) {
        this.database = database;
        this.statementPool = StatementPool.of(database, "DELETE FROM blockhost WHERE host IN (?)");
        this.insertAdapter = new EntityWriteAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `blockhost` (`pk`,`host`,`contain`,`created`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object obj) {
                BlockHost entity = (BlockHost) obj;
                statement.bindString(1, entity.getPk());
                statement.bindString(2, entity.getHost());
                // contain and created are the nullable columns. They are bound as SQL NULL rather
                // than as a value, and getAll tests them with isNull for the same reason.
                if (entity.getContain() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContain());
                }
                Long timestamp = converters.toTimestamp(entity.getCreated());
                if (timestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, timestamp.longValue());
                }
            }
        };
    }

    public void insertAll(List<BlockHost> items) {
        // The adapter's work runs between begin and end. If it throws, setTransactionSuccessful is
        // skipped while endTransaction still runs in finally, so a failed batch is never marked
        // successful.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insertAll(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<BlockHost> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blockhost", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name once, before the loop, so the table's column order does
            // not matter. A missing column throws here.
            int pkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
            int containIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contain");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            List<BlockHost> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The isNull checks carry a NULL cell through as null rather than reading it as a
                // string or a number.
                String contain = cursor.isNull(containIndex) ? null : cursor.getString(containIndex);
                Long createdMillis = cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex);
                Date created = converters.toDate(createdMillis);
                list.add(new BlockHost(cursor.getString(pkIndex), cursor.getString(hostIndex), contain, created));
            }
            return list;
        } finally {
            // The cursor is closed before the query object goes back to Room's pool, and both
            // steps run even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    public void insert(BlockHost blockHost) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(blockHost);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The stored rows, under the name the block-site screen's tasks call. */
    public List<BlockHost> blockedHosts() {
        return getAll();
    }

    /** Removes the row of host (WorkerTask kind 12 binds the host the same way). */
    public void deleteHost(String host) {
        deleteHosts(java.util.Collections.singletonList(host));
    }

    /** Removes the rows of every host in hosts. */
    public void deleteHosts(List<String> hosts) {
        database.assertNotSuspendingTransaction();
        // appendPlaceholders writes one ? per host, separated by commas. Two hosts give IN (?,?),
        // and the bind loop below fills positions 1 and 2 in list order.
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM blockhost WHERE host IN (");
        StringUtil.appendPlaceholders(sql, hosts.size());
        sql.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = 1;
        for (String host : hosts) {
            statement.bindString(index++, host);
        }
        // Only the execution sits inside the transaction; compiling and binding happen before it
        // begins.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
