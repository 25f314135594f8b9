// Stands in for androidx.room.RoomOpenHelper.Delegate; hands each call on with the database wrapped as SqlDatabase.
package app.coroutines2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.sql.SqlDatabase;

public abstract class SchemaMigration extends RoomOpenHelper.Delegate {
    /**
     * The second argument is ignored, and RoomOpenHelper.Delegate is given only the version.
     */
    public SchemaMigration(int version, int unused) {
        super(version);
    }

    public abstract void createAllTables(SqlDatabase database);

    public abstract void dropAllTables(SqlDatabase database);

    public abstract void onCreate(SqlDatabase database);

    public abstract void onOpen(SqlDatabase database);

    public abstract void onPreMigrate(SqlDatabase database);

    public abstract void onPostMigrate(SqlDatabase database);

    public abstract ValidationResult onValidateSchema(SqlDatabase database);

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        createAllTables(new SqlDatabase(db));
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(new SqlDatabase(db));
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        onCreate(new SqlDatabase(db));
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        onOpen(new SqlDatabase(db));
    }

    @Override
    protected void onPreMigrate(SupportSQLiteDatabase db) {
        onPreMigrate(new SqlDatabase(db));
    }

    @Override
    protected void onPostMigrate(SupportSQLiteDatabase db) {
        onPostMigrate(new SqlDatabase(db));
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return onValidateSchema(new SqlDatabase(db));
    }
}
