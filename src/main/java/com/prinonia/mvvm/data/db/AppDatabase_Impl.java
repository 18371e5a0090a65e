/*
 * Room database implementation for the app's ten entity tables. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops and opens the schema and records its hash;
 * createInvalidationTracker names the tables whose changes observers can watch, which is what lets
 * the DAOs' paged sources reload after a write. clearAllTables empties all ten tables in one
 * transaction, then checkpoints the write-ahead log and compacts the file. Each DAO getter builds
 * its implementation once, on first call, passing this database, so all DAOs share one connection
 * pool and one tracker.
 */
package com.prinonia.mvvm.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.prinonia.mvvm.data.db.dao.BookmarkDao;
import com.prinonia.mvvm.data.db.dao.BookmarkDao_Impl;
import com.prinonia.mvvm.data.db.dao.UserDao;
import com.prinonia.mvvm.data.db.dao.UserDao_Impl;
import com.prinonia.mvvm.data.db.dao.UCDao;
import com.prinonia.mvvm.data.db.dao.UCDao_Impl;
import com.prinonia.mvvm.data.db.dao.TahsilDao;
import com.prinonia.mvvm.data.db.dao.TahsilDao_Impl;
import com.prinonia.mvvm.data.db.dao.DashboardStatDao;
import com.prinonia.mvvm.data.db.dao.DashboardStatDao_Impl;
import com.prinonia.mvvm.data.db.dao.AppStatusDao;
import com.prinonia.mvvm.data.db.dao.AppStatusDao_Impl;
import com.prinonia.mvvm.data.db.dao.OptionsDao;
import com.prinonia.mvvm.data.db.dao.OptionsDao_Impl;
import com.prinonia.mvvm.data.db.dao.IndicatorDao;
import com.prinonia.mvvm.data.db.dao.IndicatorDao_Impl;
import com.prinonia.mvvm.data.db.dao.FormSubmitDao;
import com.prinonia.mvvm.data.db.dao.FormSubmitDao_Impl;
import com.prinonia.mvvm.data.db.dao.RolesDao;
import com.prinonia.mvvm.data.db.dao.RolesDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Creates the ten tables at version 2. The identity hash is fixed; a database written with another
 * schema fails Room's identity check on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter; volatile lets the getter's unlocked
  // first read see an instance another thread has already published.
  private volatile BookmarkDao _bookmarkDao;

  private volatile UserDao _userDao;

  private volatile UCDao _uCDao;

  private volatile TahsilDao _tahsilDao;

  private volatile DashboardStatDao _dashboardStatDao;

  private volatile AppStatusDao _appStatusDao;

  private volatile OptionsDao _optionsDao;

  private volatile IndicatorDao _indicatorDao;

  private volatile FormSubmitDao _formSubmitDao;

  private volatile RolesDao _rolesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 2 passed here is what RoomOpenHelper compares with the file's stored version to
    // choose between creating, opening as is, or migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nine tables key on a NOT NULL column, integer or text; inserts that use REPLACE
        // overwrite any row with the same key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `userType` TEXT, `userLVL` TEXT, `firstName` TEXT, `lastName` TEXT, `districtCode` TEXT, `divisionCode` TEXT, `tehsilCode` TEXT, `ucCode` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tahsil` (`code` TEXT NOT NULL, `parentCode` TEXT, `name` TEXT, `lvl` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UC` (`id` TEXT NOT NULL, `tehsilCode` TEXT, `name` TEXT, `lvl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DashboardStat` (`id` INTEGER NOT NULL, `todayCount` INTEGER, `totalCount` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`id` INTEGER NOT NULL, `label` TEXT, `value` TEXT, `parentIndicatorId` INTEGER, `inputType` TEXT, `minValue` INTEGER, `maxValue` INTEGER, PRIMARY KEY(`id`))");
        // isrequired, comments and havingSubIndicator hold Booleans as INTEGER 1 or 0, with NULL
        // for no value, as the Indicator DAO binds them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Indicator` (`id` INTEGER NOT NULL, `formId` INTEGER, `indicatorName` TEXT, `type` TEXT, `isrequired` INTEGER, `comments` INTEGER, `commentsForOptionList` INTEGER, `havingSubIndicator` INTEGER, `subIndicatorForOptionList` INTEGER, `parentIndicatorId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Roles` (`id` INTEGER NOT NULL, `name` TEXT, `formId` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppStatus` (`id` INTEGER NOT NULL, `URL` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // FormSubmit alone keys on an AUTOINCREMENT id, so a row inserted with a null id gets a
        // fresh key, and keys freed by deletes are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormSubmit` (`FormId` INTEGER, `aicName` TEXT, `area` TEXT, `dayofwork` TEXT, `FamilyId` TEXT, `designationofmonitor` TEXT, `districtCode` TEXT, `districtName` TEXT, `formName` TEXT, `formsList` TEXT, `healthCenterId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `lat` TEXT, `name` TEXT, `populationType` TEXT, `siteName` TEXT, `supervisorAgency` TEXT, `supervisorName` TEXT, `teamNo` TEXT, `tehsilCode` TEXT, `tehsilName` TEXT, `typeofPost` TEXT, `ucCode` TEXT, `ucName` TEXT, `village_Mohallaha_St` TEXT, `divisionCode` TEXT, `isSync` INTEGER, `member1` TEXT, `member2` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps exactly one row: the fixed id 42 with INSERT OR REPLACE means a
        // rerun overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7c3e1f0d2b94c8e9f6a5b4c3d2e1f07')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the ten entity tables but leaves room_master_table; RoomOpenHelper calls this for
        // a destructive migration and then runs createAllTables again.
        _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Tahsil`");
        _db.execSQL("DROP TABLE IF EXISTS `UC`");
        _db.execSQL("DROP TABLE IF EXISTS `DashboardStat`");
        _db.execSQL("DROP TABLE IF EXISTS `Options`");
        _db.execSQL("DROP TABLE IF EXISTS `Indicator`");
        _db.execSQL("DROP TABLE IF EXISTS `Roles`");
        _db.execSQL("DROP TABLE IF EXISTS `AppStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `FormSubmit`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks registered on the database builder run only after createAllTables has built
        // the schema, in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored first so the tracker and the callbacks below work on it;
        // the tracker prepares its change tracking before any callback can write.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before migrations run, so a migration can alter
        // or drop tables without stale triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "a7c3e1f0d2b94c8e9f6a5b4c3d2e1f07", "a7c3e1f0d2b94c8e9f6a5b4c3d2e1f07");
    // Only the name and the callback are set; a null name from the configuration gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables and no views, so the tracker
    // watches only the ten tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmark","User","Tahsil","UC","DashboardStat","Options","Indicator","Roles","AppStatus","FormSubmit");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes,
    // checkpoint and VACUUM all block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes commit together; if one throws, setTransactionSuccessful is skipped,
      // endTransaction rolls back, and every table keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Bookmark`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Tahsil`");
      _db.execSQL("DELETE FROM `UC`");
      _db.execSQL("DELETE FROM `DashboardStat`");
      _db.execSQL("DELETE FROM `Options`");
      _db.execSQL("DELETE FROM `Indicator`");
      _db.execSQL("DELETE FROM `Roles`");
      _db.execSQL("DELETE FROM `AppStatus`");
      _db.execSQL("DELETE FROM `FormSubmit`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file so the VACUUM below can
      // shrink it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller still holds an outer
      // transaction the compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: once set, the volatile read returns without locking; the second
  // check under the lock stops two racing threads from building two instances.
  @Override
  public BookmarkDao getBookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  // Every call returns the same UserDao_Impl object, so callers may hold a DAO for as long as the
  // database lives.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UCDao getUCDao() {
    if (_uCDao != null) {
      return _uCDao;
    } else {
      synchronized(this) {
        if(_uCDao == null) {
          _uCDao = new UCDao_Impl(this);
        }
        return _uCDao;
      }
    }
  }

  @Override
  public TahsilDao getTahsilDao() {
    if (_tahsilDao != null) {
      return _tahsilDao;
    } else {
      synchronized(this) {
        if(_tahsilDao == null) {
          _tahsilDao = new TahsilDao_Impl(this);
        }
        return _tahsilDao;
      }
    }
  }

  // The getter name differs from the field and entity names, but it hands out the DashboardStat
  // DAO through the same one-time creation.
  @Override
  public DashboardStatDao getDashboardDao() {
    if (_dashboardStatDao != null) {
      return _dashboardStatDao;
    } else {
      synchronized(this) {
        if(_dashboardStatDao == null) {
          _dashboardStatDao = new DashboardStatDao_Impl(this);
        }
        return _dashboardStatDao;
      }
    }
  }

  @Override
  public AppStatusDao getAppStatusDao() {
    if (_appStatusDao != null) {
      return _appStatusDao;
    } else {
      synchronized(this) {
        if(_appStatusDao == null) {
          _appStatusDao = new AppStatusDao_Impl(this);
        }
        return _appStatusDao;
      }
    }
  }

  // Returns the Options table DAO; like the others it is created under the database lock only on
  // its first call.
  @Override
  public OptionsDao getOptionDao() {
    if (_optionsDao != null) {
      return _optionsDao;
    } else {
      synchronized(this) {
        if(_optionsDao == null) {
          _optionsDao = new OptionsDao_Impl(this);
        }
        return _optionsDao;
      }
    }
  }

  @Override
  public IndicatorDao getIndicatorDao() {
    if (_indicatorDao != null) {
      return _indicatorDao;
    } else {
      synchronized(this) {
        if(_indicatorDao == null) {
          _indicatorDao = new IndicatorDao_Impl(this);
        }
        return _indicatorDao;
      }
    }
  }

  // Hands out the FormSubmit DAO built once and shared by every caller.
  @Override
  public FormSubmitDao getSubmitFormDao() {
    if (_formSubmitDao != null) {
      return _formSubmitDao;
    } else {
      synchronized(this) {
        if(_formSubmitDao == null) {
          _formSubmitDao = new FormSubmitDao_Impl(this);
        }
        return _formSubmitDao;
      }
    }
  }

  // All ten getters lock on this same database object, so only first creations contend with each
  // other; later calls never take the lock.
  @Override
  public RolesDao getRolesDao() {
    if (_rolesDao != null) {
      return _rolesDao;
    } else {
      synchronized(this) {
        if(_rolesDao == null) {
          _rolesDao = new RolesDao_Impl(this);
        }
        return _rolesDao;
      }
    }
  }
}
