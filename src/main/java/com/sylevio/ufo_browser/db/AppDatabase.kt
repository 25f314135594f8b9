package com.sylevio.ufo_browser.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.browser.AppDatabaseHolder
import app.browser.BlockDao
import app.browser.BookmarkDao
import app.browser.HiddenDaoImpl
import app.browser.PageStore
import app.browser.ShortcutDao
import app.browser.ViewHelper
import app.coroutines2.BrowserHelper
import com.sylevio.ufo_browser.db.entity.PageInfo
import com.sylevio.ufo_browser.db.entity.Shortcut
import com.sylevio.ufo_browser.db.entity.Visited
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class AppDatabase : BrowserHelper() {
  companion object {
    /** The one database, built by the first getInstance call. */
    var instance: AppDatabase? = null

    @JvmStatic
    fun getInstance(context: Context): AppDatabase = synchronized(this) {
      instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "ufo_browser.db")
        .build().also { instance = it }
    }
  }

  abstract fun blockDao(): BlockDao
  abstract fun bookmarkDao(): BookmarkDao
  abstract fun hiddenDao(): HiddenDaoImpl
  abstract fun viewHelper(): ViewHelper
  abstract fun pageStore(): PageStore
  abstract fun shortcutDao(): ShortcutDao
  abstract fun appDatabaseHolder(): AppDatabaseHolder

  /** Stores the shortcuts as new rows: ids from elsewhere (a backup) would clash with stored ones. */
  fun insertShortcuts(items: List<com.sylevio.ufo_browser.db.entity.Shortcut>) =
    shortcutDao().insertAll(items.map { it.copy(id = null) })

  // The stored shortcuts, visited pages and saved pages as the address bar and page list load
  // and write them; every call runs on the IO dispatcher.

  /** The shortcut grid's rows, in their saved order. */
  suspend fun loadShortcuts(): List<Shortcut> = withContext(Dispatchers.IO) {
      shortcutDao().getAll()
  }

  /** Stores shortcut: a new row when it has no id yet, otherwise its row takes the new values. */
  suspend fun saveShortcut(shortcut: Shortcut) {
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
  suspend fun refreshShortcut(shortcut: Shortcut) {
      withContext(Dispatchers.IO) {
          openHelper.writableDatabase.delete("shortcut", "id = ?", arrayOf<Any?>(shortcut.id))
      }
  }

  /** The visited pages, newest first, for the address bar's suggestions. */
  suspend fun loadHistory(): List<Visited> = withContext(Dispatchers.IO) {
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
  suspend fun loadPages(): List<PageInfo> = withContext(Dispatchers.IO) {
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

  /** Removes the saved page's pageinfo row (its bundle file is the caller's). */
  suspend fun deleteBundle(id: Long) {
      withContext(Dispatchers.IO) {
          openHelper.writableDatabase.delete("pageinfo", "id = ?", arrayOf<Any>(id))
      }
  }

  private fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(column))

  private fun Cursor.textOrNull(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

  /** Empties every table in one transaction, as Room's generated clearAllTables does. */
  override fun clearAllTables() {
    assertNotMainThread()
    val db = openHelper.writableDatabase
    try {
      beginTransaction()
      for (table in arrayOf("shortcut", "hidden", "pageinfo", "blockhost", "bookmark", "history", "appusage", "visited")) {
        db.execSQL("DELETE FROM `$table`")
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
      db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!db.inTransaction()) {
        db.execSQL("VACUUM")
      }
    }
  }
}
