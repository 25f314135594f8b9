// Stands in for Room's entity adapters (EntityInsertionAdapter / EntityDeletionOrUpdateAdapter): a SharedSQLiteStatement that binds one entity.
package app.coroutines2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.sqlite.SqliteStatement;

public abstract class EntityWriteAdapter extends SharedSQLiteStatement {
    public EntityWriteAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, Object entity);

    @Override
    public abstract String createQuery();
}
