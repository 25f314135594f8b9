// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration, holding the real one.
package sqlhelper;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class OpenConfig {
    public final SupportSQLiteOpenHelper.Configuration delegate;

    public OpenConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        delegate = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(useNoBackupDirectory).build();
    }
}
