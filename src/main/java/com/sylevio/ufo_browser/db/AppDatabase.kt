package com.sylevio.ufo_browser.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.browser.AppDatabaseHolder
import app.browser.BlockDao
import app.browser.BookmarkDao
import app.browser.HiddenDaoImpl
import app.browser.PageStore
import app.browser.ShortcutDao
import app.browser.ViewHelper

abstract class AppDatabase : RoomDatabase() {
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
}
