package app.browser;

import android.database.Cursor;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.coroutines2.m0_2;

/**
 * Reads every shortcut row the query returns. Modes 0, 1 and any other value all run the same
 * read.
 */
public class ShortcutQueryTask implements Callable {
    public final ShortcutDao store;
    public final m0_2 query;

    public final int mode ;
    public ShortcutQueryTask(final ShortcutDao store, final m0_2 query, int mode){
        this.mode = mode;
        this.store = store;
        this.query = query;
    }
    public List queryShortcuts() {
       final Cursor databaseCursor = jb.a_2.x(this.store.database, this.query, false, null);
        try {
            // Indexes are looked up by column name once before the loop, so the SELECT may list
            // columns in any order.
            final int tableIdIndex = xa.s_2.u(databaseCursor, "id");
            final int urlIndex = xa.s_2.u(databaseCursor, "url");
            final int titleIndex = xa.s_2.u(databaseCursor, "title");
            final int nickIndex = xa.s_2.u(databaseCursor, "nick");
            final int sortIndexIndex = xa.s_2.u(databaseCursor, "sortIndex");
            final int faviconUrlIndex = xa.s_2.u(databaseCursor, "faviconUrl");
            final int createdIndex = xa.s_2.u(databaseCursor, "created");
            // The list is sized from the row count, so it does not grow while rows are added.
            final ArrayList<Shortcut> _result = new ArrayList<Shortcut>(databaseCursor.getCount());
            while (databaseCursor.moveToNext()) {
                // id is boxed so a NULL id stays null, which lets rows without an id come back as
                // null.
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
                // sortIndex is the only column read without a null check.
                final long _tmpSort;
                _tmpSort = databaseCursor.getLong(sortIndexIndex);
                final String _tmpFavoriteUrl;
                if (databaseCursor.isNull(faviconUrlIndex)) {
                    _tmpFavoriteUrl = null;
                } else {
                    _tmpFavoriteUrl = databaseCursor.getString(faviconUrlIndex);
                }
                final Date _tmpCreated;
                // created stays a boxed Long so a NULL value reaches toDate as null instead of as
                // 0.
                final Long _tmp;
                if (databaseCursor.isNull(createdIndex)) {
                    _tmp = null;
                } else {
                    _tmp = databaseCursor.getLong(createdIndex);
                }
                _tmpCreated = store.converters.toDate(_tmp);
                _result.add(new Shortcut(_tmpId, _tmpUrl, _tmpTitle, _tmpNick, _tmpSort, _tmpFavoriteUrl, _tmpCreated));
            }
            return _result;
        } finally {
            databaseCursor.close();
            query.b();
        }
    }
    @Override
    public Object call() {
        // Every mode, including unknown ones, returns the same list.
        switch (this.mode){
            case 0:
               return queryShortcuts();
            case 1:
               return queryShortcuts();
        }
        return queryShortcuts();
    }
}
