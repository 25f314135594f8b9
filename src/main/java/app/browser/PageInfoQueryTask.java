/*
 * Runs a prepared Room query against the page database and turns the cursor into results shaped by
 * mode: mode 0 reads one integer, mode 1 builds a PageInfo list from every row, and any other mode
 * builds at most one PageInfo from the first row. Callers acquire and bind the RoomSQLiteQuery,
 * then run call() or queryPageInfo() directly; PageStore's fetch methods use queryPageInfo(). Row
 * decoding finds column indices by name, maps NULL text to null, reads integer flags as booleans,
 * and turns the modified timestamp into a Date through the store's converter.
 */
package app.browser;

import android.database.Cursor;

import com.sylevio.ufo_browser.db.entity.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Raw Callable, so call() returns Object whose type depends on mode: Integer or null, an ArrayList
 * of PageInfo, or a PageInfo or null.
 */
public class PageInfoQueryTask implements Callable {

    /**
     * Already bound by the caller; this task only reads from it, and in every mode but 0 it is
     * released at the end of the first run.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies both the Room database the query runs on and pageCache, which turns the stored
     * modified value into a Date.
     */
    public final PageStore database;
    /**
     * Picks both the result shape in call() and whether finalize() releases the query.
     */
    public final int mode;

    public PageInfoQueryTask(final PageStore database, final RoomSQLiteQuery query, final int mode) {
        this.mode = mode;
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() {
        // Mode also decides who calls query.release(): modes 1 and above call it in their own finally
        // blocks, while mode 0 leaves it to finalize().
        switch (this.mode) {
            case 0: {
                // Single integer result; the query itself is released in finalize()
                final Cursor countCursor = androidx.room.util.DBUtil.query(database.database, query, false, null);
                try {
                    // Null comes back both when there is no row and when column 0 of the first row
                    // is NULL, so the result alone cannot tell these apart; a first row holding 7
                    // yields Integer 7.
                    if (countCursor.moveToFirst() && !countCursor.isNull(0)) {
                        return countCursor.getInt(0);
                    }
                    return null;
                } finally {
                    countCursor.close();
                }
            }
            case 1: {
                final Cursor databaseCursor = androidx.room.util.DBUtil.query(database.database, query, false, null);
                try {
                    // Columns are looked up by name, so their order in the result does not matter;
                    // a missing column makes getColumnIndexOrThrow throw before any row is read,
                    // and the finally block still closes the cursor and releases the query.
                    final int tableIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "id");
                    final int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "url");
                    final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "title");
                    final int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "parentId");
                    final int themeArgbIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "themeColor");
                    final int textZoomIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "textZoom");
                    final int createdByJsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "createByJs");
                    final int faviconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "faviconUrl");
                    final int metaInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "metaInfo");
                    final int isPageErrorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "isPageError");
                    final int pageErrorInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "pageErrorInfo");
                    final int faviconSourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "faviconSource");
                    final int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "modified");
                    // Sized to the row count up front; an empty result gives an empty list, never
                    // null.
                    final ArrayList<PageInfo> _result = new ArrayList<PageInfo>(databaseCursor.getCount());
                    while (databaseCursor.moveToNext()) {
                        // id, parentId and textZoom are read as primitives with no isNull check,
                        // while each text column maps SQL NULL to a null String.
                        final long tmpId = databaseCursor.getLong(tableIdIndex);
                        final String tmpRequestUrl;
                        if (databaseCursor.isNull(urlIndex)) {
                            tmpRequestUrl = null;
                        } else {
                            tmpRequestUrl = databaseCursor.getString(urlIndex);
                        }
                        final String tmpRequestTitle;
                        if (databaseCursor.isNull(titleIndex)) {
                            tmpRequestTitle = null;
                        } else {
                            tmpRequestTitle = databaseCursor.getString(titleIndex);
                        }
                        final long tmpParentId = databaseCursor.getLong(parentIdIndex);
                        final String tmpThemeColor;
                        if (databaseCursor.isNull(themeArgbIndex)) {
                            tmpThemeColor = null;
                        } else {
                            tmpThemeColor = databaseCursor.getString(themeArgbIndex);
                        }
                        final int tmpTextZoom = databaseCursor.getInt(textZoomIndex);
                        // Stored integers become booleans by comparison with zero: 0 gives false,
                        // while 1 or any other nonzero value gives true.
                        final boolean tmpIsCreatedByJs = databaseCursor.getInt(createdByJsIndex) != 0;
                        final String tmpFaviconUrl;
                        if (databaseCursor.isNull(faviconUrlIndex)) {
                            tmpFaviconUrl = null;
                        } else {
                            tmpFaviconUrl = databaseCursor.getString(faviconUrlIndex);
                        }
                        final String tmpMetaInfo;
                        if (databaseCursor.isNull(metaInfoIndex)) {
                            tmpMetaInfo = null;
                        } else {
                            tmpMetaInfo = databaseCursor.getString(metaInfoIndex);
                        }
                        final boolean tmpIsPageError = databaseCursor.getInt(isPageErrorIndex) != 0;
                        final String tmpException;
                        if (databaseCursor.isNull(pageErrorInfoIndex)) {
                            tmpException = null;
                        } else {
                            tmpException = databaseCursor.getString(pageErrorInfoIndex);
                        }
                        final String tmpFaviconSource;
                        if (databaseCursor.isNull(faviconSourceIndex)) {
                            tmpFaviconSource = null;
                        } else {
                            tmpFaviconSource = databaseCursor.getString(faviconSourceIndex);
                        }
                        // Read as a nullable Long so that a NULL column reaches the converter as
                        // null rather than as a number.
                        final Long modifiedMillis;
                        if (databaseCursor.isNull(createdIndex)) {
                            modifiedMillis = null;
                        } else {
                            modifiedMillis = databaseCursor.getLong(createdIndex);
                        }
                        // Conversion is delegated to the store's shared converter, so every task
                        // on the same store uses one mapping from stored millis to Date.
                        final Date tmpVisited = database.pageCache.toDate(modifiedMillis);
                        // Arguments are positional and must follow PageInfo's constructor order,
                        // with the modified Date last.
                        _result.add(new PageInfo(tmpId, tmpRequestUrl, tmpRequestTitle, tmpParentId, tmpThemeColor, tmpTextZoom, tmpIsCreatedByJs, tmpFaviconUrl, tmpMetaInfo, tmpIsPageError, tmpException, tmpFaviconSource, tmpVisited));
                    }
                    return _result;
                } finally {
                    // Runs on both normal return and exception, so the cursor is always closed and
                    // query.release() always called once the cursor exists.
                    databaseCursor.close();
                    query.release();
                }
            }
            // Mode 2 and any unlisted mode share the single-row path, so an unknown mode still
            // returns one PageInfo or null instead of failing.
            case 2:
                return queryPageInfo();
            default:
                return queryPageInfo();
        }
    }

    /**
     * Reads only the first row; any further rows are ignored. Like mode 1, it closes the cursor
     * and calls query.release() before returning.
     */
    public PageInfo queryPageInfo() {
        final Cursor databaseCursor = androidx.room.util.DBUtil.query(database.database, query, false, null);
        try {
            // Same name-based column lookup and decoding as mode 1, so both paths must change
            // together if the columns change.
            final int tableIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "id");
            final int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "url");
            final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "title");
            final int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "parentId");
            final int themeArgbIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "themeColor");
            final int textZoomIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "textZoom");
            final int createdByJsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "createByJs");
            final int faviconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "faviconUrl");
            final int metaInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "metaInfo");
            final int isPageErrorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "isPageError");
            final int pageErrorInfoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "pageErrorInfo");
            final int faviconSourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "faviconSource");
            final int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(databaseCursor, "modified");
            final PageInfo _result;
            // An empty result skips decoding and returns null; with several rows the SQL's
            // ordering decides which row comes first, as with ORDER BY modified DESC LIMIT 1.
            if (databaseCursor.moveToFirst()) {
                final long tmpId;
                tmpId = databaseCursor.getLong(tableIdIndex);
                final String tmpRequestUrl;
                if (databaseCursor.isNull(urlIndex)) {
                    tmpRequestUrl = null;
                } else {
                    tmpRequestUrl = databaseCursor.getString(urlIndex);
                }
                final String tmpRequestTitle;
                if (databaseCursor.isNull(titleIndex)) {
                    tmpRequestTitle = null;
                } else {
                    tmpRequestTitle = databaseCursor.getString(titleIndex);
                }
                final long tmpParentId;
                tmpParentId = databaseCursor.getLong(parentIdIndex);
                final String tmpThemeColor;
                if (databaseCursor.isNull(themeArgbIndex)) {
                    tmpThemeColor = null;
                } else {
                    tmpThemeColor = databaseCursor.getString(themeArgbIndex);
                }
                final int tmpTextZoom;
                tmpTextZoom = databaseCursor.getInt(textZoomIndex);
                final boolean tmpIsCreatedByJs;
                final int createdByJsValue;
                // Read as an int and compared with zero, matching mode 1's handling of the same
                // flag.
                createdByJsValue = databaseCursor.getInt(createdByJsIndex);
                tmpIsCreatedByJs = createdByJsValue != 0;
                final String tmpFaviconUrl;
                if (databaseCursor.isNull(faviconUrlIndex)) {
                    tmpFaviconUrl = null;
                } else {
                    tmpFaviconUrl = databaseCursor.getString(faviconUrlIndex);
                }
                final String tmpMetaInfo;
                if (databaseCursor.isNull(metaInfoIndex)) {
                    tmpMetaInfo = null;
                } else {
                    tmpMetaInfo = databaseCursor.getString(metaInfoIndex);
                }
                final boolean tmpIsPageError;
                final int pageErrorValue;
                pageErrorValue = databaseCursor.getInt(isPageErrorIndex);
                tmpIsPageError = pageErrorValue != 0;
                final String tmpException;
                if (databaseCursor.isNull(pageErrorInfoIndex)) {
                    tmpException = null;
                } else {
                    tmpException = databaseCursor.getString(pageErrorInfoIndex);
                }
                final String tmpFaviconSource;
                if (databaseCursor.isNull(faviconSourceIndex)) {
                    tmpFaviconSource = null;
                } else {
                    tmpFaviconSource = databaseCursor.getString(faviconSourceIndex);
                }
                final Date tmpVisited;
                final Long modifiedMillis;
                if (databaseCursor.isNull(createdIndex)) {
                    modifiedMillis = null;
                } else {
                    modifiedMillis = databaseCursor.getLong(createdIndex);
                }
                tmpVisited = database.pageCache.toDate(modifiedMillis);
                _result = new PageInfo(tmpId, tmpRequestUrl, tmpRequestTitle, tmpParentId, tmpThemeColor, tmpTextZoom, tmpIsCreatedByJs, tmpFaviconUrl, tmpMetaInfo, tmpIsPageError, tmpException, tmpFaviconSource, tmpVisited);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            databaseCursor.close();
            // Releasing here as well as in mode 1 is why finalize() skips release for every mode
            // except 0.
            query.release();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only mode 0 calls query.release() here, because the other modes already call it after reading.
        switch (this.mode) {
            case 0:
                query.release();
                return;
            default:
                // Other modes fall through to Object's finalize, which does nothing, because the
                // query was already released after reading.
                super.finalize();
                return;
        }
    }
}
