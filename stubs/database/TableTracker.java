// Stands in for androidx.room.InvalidationTracker.
package database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class TableTracker extends InvalidationTracker {
    public TableTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
