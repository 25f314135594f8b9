/*
 * Stores and lists bookmarks in the Room database it is given. insertAll writes a batch through
 * insertAdapter inside one transaction, binding each Bookmark's ten columns in the order the
 * INSERT names them. getAll reads every row ordered by sortIndex and rebuilds each Bookmark with
 * the same field order. The two stay paired through converters for created and a 0/1 int for
 * folder.
 */
package app.browser;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.coroutines2.BrowserHelper;
import app.coroutines2.EntityWriteAdapter;
import app.data.Converters;
import app.sqlite.SqliteStatement;

import com.sylevio.ufo_browser.db.entity.Bookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the bookmark table. It holds the database that the generated query and write bodies
 * (app.task2.WorkerTask and the *Task classes beside this one) run against.
 */
public final class BookmarkDao {
    public final Converters converters = new Converters(26);
    public final BrowserHelper database;
    /**
     * Uses INSERT OR ABORT, so a bookmark whose id already exists makes the statement throw
     * instead of overwriting the stored row.
     */
    public final EntityWriteAdapter insertAdapter;

    public BookmarkDao(BrowserHelper database) {
        this.database = database;
        this.insertAdapter = new EntityWriteAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `bookmark` (`id`,`parentId`,`url`,`nick`,`title`,`contents`,`sortIndex`,`imageUrl`,`folder`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement, Object obj) {
                Bookmark entity = (Bookmark) obj;
                // A null id lets SQLite pick the next one.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // A null parentId is stored as NULL, and getAll reads it back as null rather than
                // 0.
                if (entity.getParentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getParentId());
                }
                statement.bindString(3, entity.getUrl());
                statement.bindString(4, entity.getNick());
                statement.bindString(5, entity.getTitle());
                statement.bindString(6, entity.getContents());
                statement.bindLong(7, entity.getSortIndex());
                statement.bindString(8, entity.getImageUrl());
                // The boolean is stored as 1 or 0, and getAll treats any nonzero value as true.
                statement.bindLong(9, entity.getFolder() ? 1 : 0);
                // created goes through converters. A null result is bound as NULL, and getAll
                // hands that NULL to toDate as a null Long.
                Long timestamp = converters.toTimestamp(entity.getCreated());
                if (timestamp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, timestamp.longValue());
                }
            }
        };
    }

    public void insertAll(List<Bookmark> items) {
        database.assertNotSuspendingTransaction();
        // The whole list shares one transaction. A conflict on any item throws out of insertAll
        // before setTransactionSuccessful, so the batch is not marked successful; endTransaction
        // still runs in finally.
        database.beginTransaction();
        try {
            insertAdapter.insertAll(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<Bookmark> getAll() {
        // Rows with the same sortIndex come back in an order SQLite does not fix.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmark ORDER BY sortIndex", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int nickIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nick");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contents");
            int sortIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortIndex");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int folderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            // The list is sized to the row count so it does not grow while filling.
            List<Bookmark> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, parentId and created may be NULL, so each is checked with isNull and kept as
                // a null Long. The other columns are read directly.
                Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                Long parentId = cursor.isNull(parentIdIndex) ? null : cursor.getLong(parentIdIndex);
                Long createdMillis = cursor.isNull(createdIndex) ? null : cursor.getLong(createdIndex);
                list.add(new Bookmark(id, parentId, cursor.getString(urlIndex), cursor.getString(nickIndex),
                        cursor.getString(titleIndex), cursor.getString(contentsIndex), cursor.getLong(sortIndexIndex),
                        cursor.getString(imageUrlIndex), cursor.getInt(folderIndex) != 0, converters.toDate(createdMillis)));
            }
            return list;
        } finally {
            // Closes the cursor and returns the query to Room's pool even when a row fails to map.
            cursor.close();
            query.release();
        }
    }
}
