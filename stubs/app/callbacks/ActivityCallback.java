// Adapter: Room's CursorUtil.getColumnIndexOrThrow under the name WorkerTask uses (columnIndex).
package app.callbacks;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class ActivityCallback {
    private ActivityCallback() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
