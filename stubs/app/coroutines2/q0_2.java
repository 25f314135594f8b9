// Stands in for androidx.room.SharedSQLiteStatement under its obfuscated name (c() is createQuery()).
package app.coroutines2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class q0_2 extends SharedSQLiteStatement {
    public q0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }
}
