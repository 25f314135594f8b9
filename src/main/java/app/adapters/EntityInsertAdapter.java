package app.adapters;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.browser.PageStore;
import app.coroutines2.BrowserHelper;
import app.coroutines2.j_2;

/**
 * Inserts one row into pageinfo (kind 11, the only kind PageStore builds). Binding needs the
 * PageInfo entity, which is not in the build yet, so bind refuses until it is.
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
        return "INSERT OR REPLACE INTO `pageinfo` (`id`,`url`,`title`,`parentId`,`themeColor`,`textZoom`,`createByJs`,`faviconUrl`,`metaInfo`,`isPageError`,`pageErrorInfo`,`faviconSource`,`modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        throw new UnsupportedOperationException("PageInfo is not in the build yet");
    }
}
