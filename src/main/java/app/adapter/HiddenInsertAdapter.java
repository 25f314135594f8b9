/*
 * Builds the insert statement for one hidden-rule row and fills it from a Hidden entity:
 * createQuery gives five placeholders, and bind fills them from one entity in the same column
 * order.
 */
package app.adapter;

import app.browser.HiddenDaoImpl;
import app.coroutines2.BrowserHelper;
import app.coroutines2.EntityWriteAdapter;
import app.sqlite.SqliteStatement;
import com.sylevio.ufo_browser.db.entity.Hidden;

/**
 * Inserts one row into hidden; the bind positions follow the column list of createQuery.
 */
public class HiddenInsertAdapter extends EntityWriteAdapter {
    public final HiddenDaoImpl dao;
    public final int kind;

    public HiddenInsertAdapter(HiddenDaoImpl dao, BrowserHelper database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a row that breaks a key or uniqueness constraint fail the statement
        // instead of replacing the stored row.
        return "INSERT OR ABORT INTO `hidden` (`pk`,`host`,`path`,`selector`,`created`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SqliteStatement statement, Object obj) {
        Hidden entity = (Hidden) obj;
        bindText(statement, 1, entity.getPk());
        bindText(statement, 2, entity.getHost());
        bindText(statement, 3, entity.getPath());
        bindText(statement, 4, entity.getSelector());
        // created goes through the dao's cache converter; when that returns null, column 5 gets
        // SQL NULL, otherwise the long value.
        Long timestamp = dao.cache.toTimestamp(entity.getCreated());
        if (timestamp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, timestamp.longValue());
        }
    }

    /**
     * Null text binds SQL NULL; bindString is only ever given a non-null string.
     */
    private static void bindText(SqliteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
