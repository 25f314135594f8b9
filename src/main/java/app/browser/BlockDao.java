package app.browser;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutines2.BrowserHelper;
import app.data.Converters;
import com.sylevio.ufo_browser.db.entity.BlockHost;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DAO for the blockhost table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against. The calls block: run
 * them off the main thread.
 */
public final class BlockDao {
    public final BrowserHelper database;
    public final Converters converters = new Converters(26);
    public final EntityInsertionAdapter<BlockHost> insertAdapter;
    public final SharedSQLiteStatement deleteByHostStatement;

    public BlockDao(BrowserHelper database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<BlockHost>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `blockhost` (`pk`,`host`,`contain`,`created`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BlockHost entity) {
                statement.bindString(1, entity.getPk());
                statement.bindString(2, entity.getHost());
                if (entity.getContain() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContain());
                }
                statement.bindLong(4, converters.toTimestamp(entity.getCreated()));
            }
        };
        this.deleteByHostStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM blockhost WHERE host = ?";
            }
        };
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

    public void insertAll(List<BlockHost> blockHosts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(blockHosts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Removes every row for host. */
    public void deleteHost(String host) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByHostStatement.acquire();
        statement.bindString(1, host);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByHostStatement.release(statement);
        }
    }

    /** Removes every row whose host is in hosts. */
    public void deleteHosts(List<String> hosts) {
        database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM blockhost WHERE host IN (");
        StringUtil.appendPlaceholders(sql, hosts.size());
        sql.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = 1;
        for (String host : hosts) {
            statement.bindString(index++, host);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Every stored row (WorkerTask kind 13 reads the same columns). */
    public List<BlockHost> blockedHosts() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blockhost", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int pkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
            int containIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contain");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            List<BlockHost> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String contain = cursor.isNull(containIndex) ? null : cursor.getString(containIndex);
                Date created = converters.toDate(cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex));
                list.add(new BlockHost(cursor.getString(pkIndex), cursor.getString(hostIndex), contain, created));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
