// Stands in for androidx.room.RoomOpenHelper.
package database;

import androidx.room.RoomOpenHelper;

import app.coroutines2.SchemaMigration;

public class OpenCallback extends RoomOpenHelper {
    public OpenCallback(DatabaseConfig config, SchemaMigration delegate, String identityHash, String legacyHash) {
        super(config.delegate, delegate, identityHash, legacyHash);
    }
}
