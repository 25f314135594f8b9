package com.sylevio.ufo_browser.db

import android.content.Context
import androidx.room.Room
import app.browser.AppDatabaseHolder
import app.browser.BlockDao
import app.browser.BookmarkDao
import app.browser.HiddenDaoImpl
import app.browser.PageStore
import app.browser.ShortcutDao
import app.browser.ViewHelper
import app.coroutines2.BrowserHelper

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

  /** The stored shortcuts in their sort order (MainActivity's dataRepository().loadShortcuts()), read on the IO dispatcher. */
  suspend fun loadShortcuts(): List<com.sylevio.ufo_browser.db.entity.Shortcut>? =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { shortcutDao().getAll() }

  /** The saved pages (MainActivity's dataRepository().loadPages()), read on the IO dispatcher. */
  @Suppress("UNCHECKED_CAST")
  suspend fun loadPages(): List<com.sylevio.ufo_browser.db.entity.PageInfo> =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
      app.browser.PageInfoQueryTask(pageStore(), androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM pageinfo", 0), 1).call()
        as List<com.sylevio.ufo_browser.db.entity.PageInfo>
    }

  /** Stores the shortcuts as new rows: ids from elsewhere (a backup) would clash with stored ones. */
  fun insertShortcuts(items: List<com.sylevio.ufo_browser.db.entity.Shortcut>) =
    shortcutDao().insertAll(items.map { it.copy(id = null) })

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
