// Stands in for androidx.sqlite.db.SupportSQLiteStatement; hands each bind on to the wrapped statement.
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqliteStatement {
    public final SupportSQLiteStatement delegate;

    public SqliteStatement(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }
}
