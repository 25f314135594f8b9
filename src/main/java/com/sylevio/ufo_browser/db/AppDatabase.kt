package com.sylevio.ufo_browser.db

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
    /**
     * Starts null and is never assigned in this class, so readers must handle null until something
     * sets it.
     */
    var instance: AppDatabase? = null
  }

  abstract fun blockDao(): BlockDao
  abstract fun bookmarkDao(): BookmarkDao
  abstract fun hiddenDao(): HiddenDaoImpl
  abstract fun viewHelper(): ViewHelper
  abstract fun pageStore(): PageStore
  abstract fun shortcutDao(): ShortcutDao
  abstract fun appDatabaseHolder(): AppDatabaseHolder
}
