// Stands in for Room's SharedSQLiteStatement under the name WorkerTask uses, with its cached statement and lock as public
// fields (statement, lock), as the generated code WorkerTask copies reads them: acquire gives the cached statement while it is
// free, else a new one; release frees the cached one.
package app.coroutines2;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sqlite.SqlStatement;

public abstract class StatementPool {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public SqlStatement statement;
    private final RoomDatabase database;

    public StatementPool(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqlStatement acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = new SqlStatement(database.compileStatement(createQuery()));
            }
            return statement;
        }
        return new SqlStatement(database.compileStatement(createQuery()));
    }

    public void release(SqlStatement stmt) {
        if (stmt == statement) {
            lock.set(false);
        }
    }

    /** A pool for the given SQL. */
    public static StatementPool of(RoomDatabase database, String sql) {
        return new StatementPool(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }
}
