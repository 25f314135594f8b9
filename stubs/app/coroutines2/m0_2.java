// Stands in for androidx.room.RoomSQLiteQuery under its obfuscated name, handing on to it (a = acquire, b0 = bindLong,
// b = release). RoomSQLiteQuery is final, so this wraps one and is itself the SupportSQLiteQuery that queries take.
package app.coroutines2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class m0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private m0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static m0_2 a(String sql, int argumentCount) {
        return new m0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void b0(int index, long value) {
        query.bindLong(index, value);
    }

    public void b() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
