// Stands in for androidx.room.DatabaseConfiguration; hands on its context, name and open-helper factory.
package database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlhelper.DatabaseHelper;
import sqlhelper.OpenConfig;

public class DatabaseConfig {
    public final DatabaseConfiguration delegate;
    public final Context context;
    public final String name;
    public final HelperFactory openHelperFactory;

    /**
     * Copies out only the context, the name and a factory; every other DatabaseConfiguration field
     * is read through delegate.
     */
    public DatabaseConfig(DatabaseConfiguration delegate) {
        this.delegate = delegate;
        this.context = delegate.context;
        this.name = delegate.name;
        this.openHelperFactory = new HelperFactory();
    }

    /** SupportSQLiteOpenHelper.Factory as configured. */
    public final class HelperFactory {
        public DatabaseHelper create(OpenConfig config) {
            return new DatabaseHelper(delegate.sqliteOpenHelperFactory.create(config.delegate));
        }
    }
}
