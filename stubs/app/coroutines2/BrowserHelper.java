// Stands in for androidx.room.RoomDatabase under the name the app's Room-generated code uses; hands on to the real class.
package app.coroutines2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.sql.SqlDatabase;
import database.DatabaseConfig;
import database.TableTracker;
import sqlhelper.DatabaseHelper;

public abstract class BrowserHelper extends RoomDatabase {
    /** RoomDatabase.mCallbacks, copied when the database is initialised. */
    public List callbacks;
    /** RoomDatabase.mDatabase as the open delegate sets it. */
    public SqlDatabase connection;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        callbacks = mCallbacks;
    }

    /** RoomDatabase.internalInitInvalidationTracker. */
    public void initialize(SqlDatabase database) {
        mDatabase = database.delegate;
        internalInitInvalidationTracker(database.delegate);
    }

    public abstract DatabaseHelper createDatabaseHelper(DatabaseConfig config);

    public abstract TableTracker createTableTracker();

    public abstract Map getTypeConverters();

    public abstract List getAutoMigrations(Map autoMigrationSpecs);

    public abstract Set getAutoMigrationSpecs();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return createDatabaseHelper(new DatabaseConfig(config)).delegate;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createTableTracker();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getTypeConverters();
    }

    /** RoomDatabase.assertNotSuspendingTransaction, under the name WorkerTask calls. */
    public void checkThread() {
        assertNotSuspendingTransaction();
    }
}
