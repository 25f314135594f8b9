// Adapter: Room's RoomSQLiteQuery under the name WorkerTask uses; release hands on to it.
package app.coroutines2;

import androidx.room.RoomSQLiteQuery;

public final class RoomSqlQuery {
    public final RoomSQLiteQuery query;

    public RoomSqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public void release() {
        query.release();
    }
}
