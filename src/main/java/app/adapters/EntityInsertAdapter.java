/*
 * Writes one PageInfo as a pageinfo row: createQuery gives a thirteen-column statement and bind
 * fills its placeholders from the entity in the same order. Text columns go through bindText so
 * that nulls become SQL NULL, flags become 0 or 1, and the modified time is converted through the
 * store's pageCache.
 */
package app.adapters;

import com.sylevio.ufo_browser.db.entity.PageInfo;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.browser.PageStore;
import app.coroutines2.BrowserHelper;
import app.coroutines2.j_2;

/**
 * Inserts one row into pageinfo (kind 11, the only kind PageStore builds).
 */
public class EntityInsertAdapter extends j_2 {
    public final PageStore store;
    public final int kind;

    public EntityInsertAdapter(PageStore store, BrowserHelper database, int kind) {
        super(database);
        this.store = store;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR REPLACE means a row that conflicts with a stored one on a key or unique column takes
        // that row's place instead of failing.
        return "INSERT OR REPLACE INTO `pageinfo` (`id`,`url`,`title`,`parentId`,`themeColor`,`textZoom`,`createByJs`,`faviconUrl`,`metaInfo`,`isPageError`,`pageErrorInfo`,`faviconSource`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        PageInfo page = (PageInfo) entity;
        statement.bindLong(1, page.getId());
        bindText(statement, 2, page.getUrl());
        bindText(statement, 3, page.getTitle());
        statement.bindLong(4, page.getParentId());
        bindText(statement, 5, page.getThemeColor());
        statement.bindLong(6, page.getTextZoom());
        // Booleans are stored as integers, so createByJs true binds 1 and false binds 0;
        // isPageError in column 10 follows the same rule.
        statement.bindLong(7, page.getCreateByJs() ? 1 : 0);
        bindText(statement, 8, page.getFaviconUrl());
        bindText(statement, 9, page.getMetaInfo());
        statement.bindLong(10, page.isPageError() ? 1 : 0);
        bindText(statement, 11, page.getPageErrorInfo());
        bindText(statement, 12, page.getFaviconSource());
        // The converter's result decides column 13: null leaves modified as SQL NULL, any other
        // value binds as a long.
        Long modified = store.pageCache.toTimestamp(page.getModified());
        if (modified == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, modified);
        }
    }

    /**
     * Binds SQL NULL for a null string and the text otherwise, so nullable text columns such as
     * title or faviconUrl never reach bindString as null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
