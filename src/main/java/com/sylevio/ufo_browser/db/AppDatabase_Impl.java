/*
 * Supplies the concrete setup of AppDatabase: no automatic migrations, no type converters, a table
 * tracker over eight tables and a helper built by the configured factory. Each DAO accessor
 * creates its DAO on first call and caches it in a volatile field, using a check, a lock on this
 * database and a second check, so concurrent callers share one instance. createDatabaseHelper
 * needs a context in the configuration.
 */
package com.sylevio.ufo_browser.db;

import android.content.Context;

import browser.AppUsageDao;
import app.browser.ShortcutDao;
import app.browser.AppDatabaseHolder;
import app.browser.BlockDao;
import app.browser.BookmarkDao;
import app.browser.HiddenDaoImpl;
import app.browser.ViewHelper;
import app.browser.PageStore;

import database.DatabaseConfig;
import database.OpenCallback;
import database.TableTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.open.DatabaseOpenDelegate;

import sqlhelper.DatabaseHelper;
import sqlhelper.OpenConfig;

import androidx.room.migration.Migration;

public final class AppDatabase_Impl extends AppDatabase {
  public static final int version = 0;

  /**
   * Caches the BlockDao returned by blockDao(); each field below likewise holds the one instance
   * created by its accessor and stays null until then. volatile makes the value written under the
   * lock visible to the unlocked first read in other threads.
   */
  public volatile BlockDao shortcutDao;

  public volatile ViewHelper hiddenDao;

  public volatile ShortcutDao pageInfoDao;

  public volatile HiddenDaoImpl blockHostDao;

  public volatile PageStore bookmarkDao;

  public volatile BookmarkDao historyDao;

  public volatile AppDatabaseHolder visitedDao;

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set getAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map getTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BlockDao.class, Collections.emptyList());
    _typeConvertersMap.put(ViewHelper.class, Collections.emptyList());
    _typeConvertersMap.put(ShortcutDao.class, Collections.emptyList());
    _typeConvertersMap.put(HiddenDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(PageStore.class, Collections.emptyList());
    _typeConvertersMap.put(BookmarkDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppUsageDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppDatabaseHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TableTracker createTableTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _refToView = new HashMap<String, Set<String>>(0);
    return new TableTracker(this, _viewTables, _refToView, "shortcut", "hidden", "pageinfo", "blockhost", "bookmark", "history", "appusage", "visited");
  }

  @Override
  public DatabaseHelper createDatabaseHelper(DatabaseConfig config) {
    final OpenCallback _openCallback = new OpenCallback(config, new DatabaseOpenDelegate(this, 2, 1), "30df94765e11ae002b8f08f7f916c7e1", "2ed598d5c5ea3cb9b07c8d73ed518393");
    final Context context = config.context;
    final String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final OpenConfig _sqliteConfig = new OpenConfig(context, name, _openCallback, false);
    final DatabaseHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public BlockDao blockDao() {
    if (shortcutDao != null) {
      return shortcutDao;
    } else {
      synchronized(this) {
        if(shortcutDao == null) {
          shortcutDao = new BlockDao(this);
        }
        return shortcutDao;
      }
    }
  }

  @Override
  public ViewHelper viewHelper() {
    if (hiddenDao != null) {
      return hiddenDao;
    } else {
      synchronized(this) {
        if(hiddenDao == null) {
          hiddenDao = new ViewHelper(this);
        }
        return hiddenDao;
      }
    }
  }

  @Override
  public HiddenDaoImpl hiddenDao() {
    if (blockHostDao != null) {
      return blockHostDao;
    } else {
      synchronized(this) {
        if(blockHostDao == null) {
          blockHostDao = new HiddenDaoImpl(this);
        }
        return blockHostDao;
      }
    }
  }

  @Override
  public ShortcutDao shortcutDao() {
    if (pageInfoDao != null) {
      return pageInfoDao;
    } else {
      synchronized(this) {
        if(pageInfoDao == null) {
          pageInfoDao = new ShortcutDao(this);
        }
        return pageInfoDao;
      }
    }
  }

  @Override
  public PageStore pageStore() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new PageStore(this);
        }
        return bookmarkDao;
      }
    }
  }

  @Override
  public BookmarkDao bookmarkDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new BookmarkDao(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public AppDatabaseHolder appDatabaseHolder() {
    if (visitedDao != null) {
      return visitedDao;
    } else {
      synchronized(this) {
        if(visitedDao == null) {
          visitedDao = new AppDatabaseHolder(this);
        }
        return visitedDao;
      }
    }
  }
}
