// Stands in for Room's EntityInsertionAdapter as WorkerTask kind 18 drives it by hand (acquire, bind, release); the
// entity adapters (EntityWriteAdapter) implement it.
package app.coroutines2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.SqlStatement;
import app.sqlite.SqliteStatement;

public interface InsertAdapter {
    SqlStatement acquire();

    void bind(SqliteStatement statement, Object entity);

    void release(SupportSQLiteStatement statement);
}
