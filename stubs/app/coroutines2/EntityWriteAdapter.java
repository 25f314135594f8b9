// Stands in for Room's entity adapters (EntityInsertionAdapter / EntityDeletionOrUpdateAdapter): a SharedSQLiteStatement that binds one entity.
package app.coroutines2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqliteStatement;

public abstract class EntityWriteAdapter extends SharedSQLiteStatement {
    public EntityWriteAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, Object entity);

    /** EntityInsertionAdapter.insert: binds the entity and runs the insert. */
    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new SqliteStatement(statement), entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** EntityDeletionOrUpdateAdapter.handle: binds the entity and runs the delete or update. */
    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new SqliteStatement(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    @Override
    public abstract String createQuery();
}
