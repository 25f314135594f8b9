// Stands in for androidx.room.EntityInsertionAdapter under its obfuscated name.
package app.coroutines2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class j_2 extends EntityInsertionAdapter<Object> {
    public j_2(RoomDatabase database) {
        super(database);
    }
}
