// Stands in for androidx.room.SharedSQLiteStatement.
package app.coroutines2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class SharedSqlStatement extends SharedSQLiteStatement {
    public SharedSqlStatement(RoomDatabase database) {
        super(database);
    }

    /**
     * This is public here, but protected in Room's SharedSQLiteStatement.
     */
    @Override
    public abstract String createQuery();
}
