/*
 * Imitates the media provider for tests. Download rows live in memory, keyed by ids handed out in
 * order, and each row's bytes live in a cache file named after its id. insert stores a copy of the
 * values, update merges values into an existing row, and delete drops both the row and its file.
 * openFile opens that file in the given mode. query lists the display names equal to the first
 * argument, or every name when no arguments come.
 */
package download2

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Test host's stand-in for Android's MediaProvider (authority "media"), which Robolectric lacks:
 * rows of the Downloads collection in memory, each row's bytes in a file.
 */
class MediaStoreStandIn : ContentProvider() {
    val rows = LinkedHashMap<Long, ContentValues>()
    private var nextId = 1L
    /**
     * Lazy because a provider's context is attached only after construction.
     */
    private val dir by lazy { File(context!!.cacheDir, "media-stand-in").apply { mkdirs() } }

    fun file(uri: Uri) = File(dir, ContentUris.parseId(uri).toString())

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids start at 1 and are never reused: after two inserts and deleting id 2, the next
        // insert still gets 3.
        val id = nextId++
        rows[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val row = rows[ContentUris.parseId(uri)] ?: return 0
        row.putAll(values)
        return 1
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        file(uri).delete()
        return if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
    }

    override fun getType(uri: Uri): String? = rows[ContentUris.parseId(uri)]?.getAsString("mime_type")

    /** Only the query FileUtils.existsInMediaStore makes: _display_name LIKE ? (taken as equals). */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(arrayOf("_display_name"))
        rows.values.filter { args == null || it.getAsString("_display_name") == args[0] }
            .forEach { cursor.addRow(arrayOf(it.getAsString("_display_name"))) }
        return cursor
    }
}
