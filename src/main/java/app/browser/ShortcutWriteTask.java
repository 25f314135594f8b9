package app.browser;

import com.sylevio.ufo_browser.db.entity.Shortcut;

import java.util.concurrent.Callable;

/**
 * Writes one shortcut in a transaction. Mode 0 goes through updateAdapter, mode 1 inserts and
 * returns a long, and every other mode goes through deleteAdapter.
 */
public class ShortcutWriteTask implements Callable {
    public final ShortcutDao dao;
    public final Shortcut shortcut;

    public final int mode;
    public ShortcutWriteTask(final ShortcutDao dao, final Shortcut shortcut, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.shortcut = shortcut;
    }
    public re.l_2 saveShortcut(){
        switch (this.mode) {
            case 0: {
                final w1.d0_2 database = this.dao.database;
                // a() precedes i(), and j() runs in finally on every path, so each i() is matched
                // by j() even when the write throws. n() runs only after a successful write.
                database.a();
                database.i();
                try {
                    this.dao.updateAdapter.f(shortcut);
                    this.dao.database.n();
                    return re.l_2.a;
                } finally {
                    this.dao.database.j();
                }
            }
            default: {
                final w1.d0_2 database = this.dao.database;
                database.a();
                database.i();
                try {
                    this.dao.deleteAdapter.f(shortcut);
                    this.dao.database.n();
                    return re.l_2.a;
                } finally {
                    this.dao.database.j();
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
                final w1.d0_2 database = this.dao.database;
                database.a();
                database.i();
                try {
                    final w1.j_2 insertAdapter = this.dao.insertStatement;
                    final Shortcut entity = this.shortcut;
                    final z1.g_2 statement = insertAdapter.a();
                    final long _result;
                    try {
                        insertAdapter.e(statement, entity);
                        _result = statement.w0();
                    } catch (Throwable e) {
                        insertAdapter.d(statement);
                        throw e;
                    }
                    // Hand the shared statement back to the adapter
                    if (statement == insertAdapter.c) {
                        insertAdapter.a.set(false);
                    }
                    this.dao.database.n();
                    return _result;
                } finally {
                    this.dao.database.j();
                }
            }
        }
        // Modes other than 0 and 1 reach saveShortcut's default branch, which deletes the
        // shortcut.
        return saveShortcut();
    }
}
