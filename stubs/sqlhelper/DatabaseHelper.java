// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper, holding the real helper.
package sqlhelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class DatabaseHelper {
    public final SupportSQLiteOpenHelper delegate;

    public DatabaseHelper(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }
}
