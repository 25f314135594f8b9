/*
 * A Callable that performs one write of one Hidden through the dao's helpers, inside its own
 * transaction. kind 0 inserts the entity and any other kind deletes it by pk. call always
 * delegates to runInTransaction, which returns Unit.INSTANCE once the write commits.
 */
package app.browser;

import com.sylevio.ufo_browser.db.entity.Hidden;
import app.coroutines2.BrowserHelper;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class HiddenWriteTask implements Callable {
    // 0 inserts the entity, any other value deletes it
    public final int kind;
    public final HiddenDaoImpl dao;
    public final Hidden entity;

    public HiddenWriteTask(HiddenDaoImpl hiddenDaoImpl, Hidden hidden, int i) {
        this.kind = i;
        this.dao = hiddenDaoImpl;
        this.entity = hidden;
    }

    /**
     * Each branch begins a transaction on the dao's database, runs one write, marks success and
     * ends the transaction in finally. An exception from the helper skips the mark, so the write
     * is rolled back and the exception reaches the caller.
     */
    public Unit runInTransaction() {
        switch (this.kind) {
            case 0:
                BrowserHelper sharedDatabase = this.dao.database;
                sharedDatabase.beginTransaction();
                sharedDatabase.assertNotSuspendingTransaction();
                try {
                    this.dao.insertAdapter.insert(this.entity);
                    this.dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                }
            default:
                BrowserHelper sharedDatabase2 = this.dao.database;
                sharedDatabase2.beginTransaction();
                sharedDatabase2.assertNotSuspendingTransaction();
                try {
                    // The delete binds only the entity's pk, so its other fields play no part in
                    // which row is removed.
                    this.dao.deleteAdapter.handle(this.entity);
                    this.dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                }
        }
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return runInTransaction();
            default:
                return runInTransaction();
        }
    }
}
