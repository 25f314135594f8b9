package app.browser;

import app.adapter.HiddenInsertAdapter;
import app.coroutines2.EntityWriteAdapter;
import app.coroutines2.BrowserHelper;
import app.coroutines2.SharedSqlStatement;
import app.data.Converters;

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
}
