// Stands in for androidx.room.util.TableInfo.Index (a final class), holding the real index.
package app.db.schema;

import androidx.room.util.TableInfo;

import java.util.List;

public final class Index {
    public final TableInfo.Index delegate;

    public Index(String name, boolean unique, List<String> columns) {
        delegate = new TableInfo.Index(name, unique, columns);
    }
}
