/*
 * Performs one shortcut write inside its own transaction on the DAO's database, chosen by mode:
 * mode 0 updates the shortcut, mode 1 inserts it and returns the long from the insert adapter, and
 * any other mode deletes it.
 */
package app.browser;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import java.util.concurrent.Callable;

public class ShortcutWriteTask implements Callable {
    public final ShortcutDao dao;
    public final Shortcut shortcut;

    public final int mode;
    public ShortcutWriteTask(final ShortcutDao dao, final Shortcut shortcut, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.shortcut = shortcut;
    }
    /**
     * Handles only update (mode 0) and delete (any other mode); call() never routes mode 1 here.
     */
    public kotlin.Unit saveShortcut(){
        switch (this.mode) {
            case 0: {
                final app.coroutines2.BrowserHelper database = this.dao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                // The transaction is marked successful only after the adapter returns, and
                // endTransaction runs in finally even when the adapter throws.
                try {
                    this.dao.updateAdapter.handle(shortcut);
                    this.dao.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                }
            }
            default: {
                final app.coroutines2.BrowserHelper database = this.dao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    this.dao.deleteAdapter.handle(shortcut);
                    this.dao.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                }
            }
        }
    }
    @Override
    public Object call() {
        switch (this.mode) {
            case 0:
                return saveShortcut();
            case 1: {
                final app.coroutines2.BrowserHelper database = this.dao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The long from insert is returned boxed as call()'s result.
                    final long _result = this.dao.insertAdapter.insert(this.shortcut);
                    this.dao.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    this.dao.database.endTransaction();
                }
            }
        }
        // Any mode other than 0 and 1 falls through to saveShortcut(), which deletes.
        return saveShortcut();
    }
}
