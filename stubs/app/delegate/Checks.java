// Stands in for androidx.room.util.DBUtil (prepare = dropFtsSyncTriggers).
package app.delegate;

import androidx.room.util.DBUtil;

import app.db.sql.SqlDatabase;

public final class Checks {
    private Checks() {
    }

    public static void prepare(SqlDatabase database) {
        DBUtil.dropFtsSyncTriggers(database.delegate);
    }
}
