// Stands in for androidx.room.util.DBUtil (prepare = dropFtsSyncTriggers, query = query on the RoomSqlQuery adapter) and play-services-basement's Preconditions (checkNotNull), merged under one name.
package app.delegate;

import androidx.room.util.DBUtil;

import app.db.sql.SqlDatabase;

public final class Checks {
    private Checks() {
    }

    public static void prepare(SqlDatabase database) {
        DBUtil.dropFtsSyncTriggers(database.delegate);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static android.database.Cursor query(app.coroutines2.BrowserHelper database, app.coroutines2.RoomSqlQuery query, boolean maybeCopy, android.os.CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }

    public static void checkState(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkState(expression);
    }
}
