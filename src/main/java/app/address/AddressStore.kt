package app.address

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.sylevio.ufo_browser.db.AppDatabase
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.db.entity.Visited
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The stored shortcuts, visited pages and saved pages as the address bar's loaders read and write
// them; every call runs on the IO dispatcher.

/** The shortcut grid's rows, in their saved order. */
internal suspend fun AppDatabase.getShortcuts(): List<Shortcut> = withContext(Dispatchers.IO) {
    shortcutDao().getAll()
}

/** Stores shortcut: a new row when it has no id yet, otherwise its row takes the new values. */
internal suspend fun AppDatabase.saveShortcut(shortcut: Shortcut) {
    withContext(Dispatchers.IO) {
        val id = shortcut.id
        if (id == null) {
            shortcutDao().insertAll(listOf(shortcut))
        } else {
            val values = ContentValues()
            values.put("url", shortcut.url)
            values.put("title", shortcut.title)
            values.put("nick", shortcut.nick)
            values.put("sortIndex", shortcut.sortIndex)
            values.put("faviconUrl", shortcut.faviconUrl)
            openHelper.writableDatabase.update("shortcut", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?", arrayOf<Any>(id))
        }
    }
}

/** Removes shortcut's row; the callers then drop it from the grid's adapter. */
internal suspend fun AppDatabase.refreshShortcut(shortcut: Shortcut) {
    withContext(Dispatchers.IO) {
        openHelper.writableDatabase.delete("shortcut", "id = ?", arrayOf<Any?>(shortcut.id))
    }
}

/** The visited pages, newest first, for the address bar's suggestions. */
internal suspend fun AppDatabase.getVisitedPages(): List<Visited> = withContext(Dispatchers.IO) {
    query("SELECT * FROM visited ORDER BY yyyymmdd DESC, hhmmss DESC", null).use { cursor ->
        val list = ArrayList<Visited>(cursor.count)
        while (cursor.moveToNext()) {
            list.add(
                Visited(
                    cursor.text("url"), cursor.text("title"), cursor.text("public_domain"),
                    cursor.text("private_domain"), cursor.text("yyyymmdd"), cursor.text("hhmmss")
                )
            )
        }
        list
    }
}

/** The saved pages, most recently modified first. */
internal suspend fun AppDatabase.getPages(): List<PageInfo> = withContext(Dispatchers.IO) {
    query("SELECT * FROM pageinfo ORDER BY modified DESC", null).use { cursor ->
        val list = ArrayList<PageInfo>(cursor.count)
        while (cursor.moveToNext()) {
            list.add(
                PageInfo(
                    cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    cursor.textOrNull("url"),
                    cursor.textOrNull("title"),
                    cursor.getLong(cursor.getColumnIndexOrThrow("parentId")),
                    cursor.textOrNull("themeColor"),
                    cursor.getInt(cursor.getColumnIndexOrThrow("textZoom")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("createByJs")) != 0,
                    cursor.textOrNull("faviconUrl"),
                    cursor.textOrNull("metaInfo"),
                    cursor.getInt(cursor.getColumnIndexOrThrow("isPageError")) != 0,
                    cursor.textOrNull("pageErrorInfo"),
                    cursor.textOrNull("faviconSource"),
                    Date(cursor.getLong(cursor.getColumnIndexOrThrow("modified")))
                )
            )
        }
        list
    }
}

private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

private fun Cursor.textOrNull(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
