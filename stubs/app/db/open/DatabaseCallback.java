// Stands in for androidx.room.RoomDatabase.Callback; onOpen hands on the unwrapped database.
package app.db.open;

import androidx.room.RoomDatabase;

import app.db.sql.SqlDatabase;

public abstract class DatabaseCallback extends RoomDatabase.Callback {
    public void onOpen(SqlDatabase database) {
        onOpen(database.delegate);
    }
}
