// Stands in for androidx.sqlite.db.SupportSQLiteDatabase; hands on to the wrapped database.
package app.db.sql;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SqlDatabase {
    public final SupportSQLiteDatabase delegate;

    public SqlDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /** SupportSQLiteDatabase.execSQL. */
    public void execute(String sql) {
        delegate.execSQL(sql);
    }
}
