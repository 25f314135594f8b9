package app.browser;

import app.adapter.HiddenInsertAdapter;
import app.coroutines2.EntityWriteAdapter;
import app.coroutines2.BrowserHelper;
import app.coroutines2.SharedSqlStatement;
import app.data.Converters;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.sylevio.ufo_browser.db.entity.Hidden;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HiddenDaoImpl {
    /**
     * Field initializers run before the constructor body, so cache exists before the adapters that
     * read it at bind time are built.
     */
    public final Converters cache = new Converters(26);
    public final BrowserHelper database;
    public final EntityWriteAdapter insertAdapter;
    public final EntityWriteAdapter deleteAdapter;
    public final EntityWriteAdapter updateAdapter;
    public final SharedSqlStatement deleteByHostStatement;

    public HiddenDaoImpl(BrowserHelper sharedDatabase) {
        this.database = sharedDatabase;
        this.insertAdapter = new HiddenInsertAdapter(this, sharedDatabase, 9);
        // Kind 0 builds the delete-by-pk adapter and kind 1 the full-row update.
        this.deleteAdapter = new HiddenDeleteUpdateAdapter(this, sharedDatabase, 0);
        this.updateAdapter = new HiddenDeleteUpdateAdapter(this, sharedDatabase, 1);
        this.deleteByHostStatement = new HiddenDeleteByHostStatement(this, sharedDatabase, 0);
        new AtomicBoolean(false);
    }

    public void insertAll(Hidden... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insertAll(Arrays.asList(items));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<Hidden> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hidden", 0);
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
                Long createdMillis = cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex);
                list.add(new Hidden(cursor.getString(pkIndex), cursor.getString(hostIndex), cursor.getString(pathIndex),
                        cursor.getString(selectorIndex), cache.toDate(createdMillis)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
