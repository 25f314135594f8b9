/*
 * Runs a prepared Room query on the shortcut table and decodes every row into a Shortcut list,
 * turning the stored created millis into a Date through the DAO's converters. The mode field is
 * kept, but call() runs the same list query for every mode, and the query is released after one
 * run.
 */
package app.browser;

import android.database.Cursor;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Raw Callable; call() always returns an ArrayList of Shortcut, empty when no row matches.
 */
public class ShortcutQueryTask implements Callable {
    public final ShortcutDao store;
    public final RoomSQLiteQuery query;

    public final int mode ;
    public ShortcutQueryTask(final ShortcutDao store, final RoomSQLiteQuery query, int mode){
        this.mode = mode;
        this.store = store;
        this.query = query;
    }
    /**
     * Columns are looked up by name, so a missing column throws before any row is read; the
     * finally block still closes the cursor and releases the query.
     */
    public List queryShortcuts() {
       final Cursor databaseCursor = androidx.room.util.DBUtil.query(this.store.database, this.query, false, null);
        try {
            final int tableIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "id");
            final int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "url");
            final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "title");
            final int nickIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "nick");
            final int sortIndexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "sortIndex");
            final int faviconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "faviconUrl");
            final int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "created");
            final ArrayList<Shortcut> _result = new ArrayList<Shortcut>(databaseCursor.getCount());
            while (databaseCursor.moveToNext()) {
                // The id column is read as a nullable Long, so a row whose id is NULL gives a
                // Shortcut with a null id.
                final Long _tmpId;
                if (databaseCursor.isNull(tableIdIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = databaseCursor.getLong(tableIdIndex);
                }
                final String _tmpUrl;
                if (databaseCursor.isNull(urlIndex)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = databaseCursor.getString(urlIndex);
                }
                final String _tmpTitle;
                if (databaseCursor.isNull(titleIndex)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = databaseCursor.getString(titleIndex);
                }
                final String _tmpNick;
                if (databaseCursor.isNull(nickIndex)) {
                    _tmpNick = null;
                } else {
                    _tmpNick = databaseCursor.getString(nickIndex);
                }
                // The sort value is read as a primitive long with no NULL check.
                final long _tmpSort;
                _tmpSort = databaseCursor.getLong(sortIndexIndex);
                final String _tmpFavoriteUrl;
                if (databaseCursor.isNull(faviconUrlIndex)) {
                    _tmpFavoriteUrl = null;
                } else {
                    _tmpFavoriteUrl = databaseCursor.getString(faviconUrlIndex);
                }
                final Date _tmpCreated;
                final Long _tmp;
                if (databaseCursor.isNull(createdIndex)) {
                    _tmp = null;
                } else {
                    _tmp = databaseCursor.getLong(createdIndex);
                }
                // Delegates millis-to-Date conversion to the DAO's shared converters, so shortcuts
                // use the same mapping as the rest of that DAO.
                _tmpCreated = store.converters.toDate(_tmp);
                _result.add(new Shortcut(_tmpId, _tmpUrl, _tmpTitle, _tmpNick, _tmpSort, _tmpFavoriteUrl, _tmpCreated));
            }
            return _result;
        } finally {
            databaseCursor.close();
            // Released after every run, so each task instance and its query serve a single call.
            query.release();
        }
    }
    @Override
    public Object call() {
        // Modes 0, 1 and any other value all reach queryShortcuts(), so mode has no effect on the
        // result.
        switch (this.mode){
            case 0:
               return queryShortcuts();
            case 1:
               return queryShortcuts();
        }
        return queryShortcuts();
    }
}
