// Stands in for androidx.room.util.TableInfo (a final class); builds, reads and compares the real one.
package app.db.schema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.db.sql.SqlDatabase;

/**
 * Wraps androidx Room's TableInfo and hands equals and hashCode to it. Unlike Room's class, equals
 * matches only another wrapper, so comparing with a raw Room TableInfo gives false.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo delegate;

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        Map<String, androidx.room.util.TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().delegate);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> realKeys = new HashSet<>();
        for (ForeignKey key : foreignKeys) {
            realKeys.add(key.delegate);
        }
        Set<androidx.room.util.TableInfo.Index> realIndices = new HashSet<>();
        for (Index index : indices) {
            realIndices.add(index.delegate);
        }
        delegate = new androidx.room.util.TableInfo(name, realColumns, realKeys, realIndices);
    }

    private TableInfo(androidx.room.util.TableInfo delegate) {
        this.delegate = delegate;
    }

    public static TableInfo read(SqlDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database.delegate, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && delegate.equals(((TableInfo) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
