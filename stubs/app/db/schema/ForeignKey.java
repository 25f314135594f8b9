// Stands in for androidx.room.util.TableInfo.ForeignKey (a final class), holding the real key.
package app.db.schema;

import androidx.room.util.TableInfo;

import java.util.List;

public final class ForeignKey {
    public final TableInfo.ForeignKey delegate;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        delegate = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
