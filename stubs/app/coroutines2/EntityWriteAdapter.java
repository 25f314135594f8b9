// Stands in for Room's entity adapters (EntityInsertionAdapter / EntityDeletionOrUpdateAdapter): a SharedSQLiteStatement that binds one entity.
// acquire gives the shared statement as the SqlStatement WorkerTask drives by hand; release takes it back.
package app.coroutines2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqlStatement;
import app.sqlite.SqliteStatement;

import java.util.List;

public abstract class EntityWriteAdapter extends SharedSQLiteStatement implements InsertAdapter {
    public EntityWriteAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, Object entity);

    @Override
    public abstract String createQuery();

    /** EntityInsertionAdapter.insert: binds the entity and runs the insert, returning the row id. */
    public final long insert(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(new SqliteStatement(stmt), entity);
            return stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    /** EntityInsertionAdapter.insert(Iterable): one statement, rebound for every entity. */
    public final void insertAll(Iterable entities) {
        SupportSQLiteStatement stmt = acquire();
        try {
            for (Object entity : entities) {
                bind(new SqliteStatement(stmt), entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handle: binds the entity and runs the delete or update. */
    public final int handle(Object entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(new SqliteStatement(stmt), entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    @Override
    public SqlStatement acquire() {
        return new SqlStatement(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof SqlStatement ? ((SqlStatement) statement).delegate : statement);
    }

    /** EntityDeletionOrUpdateAdapter.handleMultiple, under the name WorkerTask calls. */
    public final int applyAll(List entities) {
        SupportSQLiteStatement stmt = acquire();
        int total = 0;
        try {
            for (Object entity : entities) {
                bind(new SqliteStatement(stmt), entity);
                total += stmt.executeUpdateDelete();
            }
        } finally {
            release(stmt);
        }
        return total;
    }
}
