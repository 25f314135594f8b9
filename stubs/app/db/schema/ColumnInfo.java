// Stands in for androidx.room.util.TableInfo.Column (a final class), holding the real column.
package app.db.schema;

import androidx.room.util.TableInfo;

public final class ColumnInfo {
    public final TableInfo.Column delegate;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        delegate = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
