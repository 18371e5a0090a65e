/*
 * Implements AppStatusDao on the shared database. The constructor prepares one INSERT OR REPLACE
 * adapter, and insert runs it inside a transaction.
 */
package com.prinonia.mvvm.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonia.mvvm.ui.splash.AppVersionModel;

/**
 * Room DAO for the `AppStatus` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppStatusDao_Impl implements AppStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppVersionModel.AppStatus> __insertionAdapterOfAppStatus;

  public AppStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppStatus = new EntityInsertionAdapter<AppVersionModel.AppStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppStatus` (`id`,`URL`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersionModel.AppStatus value) {
        // id is a primitive and is always bound; a null URL is bound as NULL, which the NOT NULL
        // URL column rejects with a constraint error.
        stmt.bindLong(1, value.getId());
        if (value.getURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getURL());
        }
      }
    };
  }

  @Override
  public void insert(final AppVersionModel.AppStatus status) {
    // Throws when called from inside a suspending Room transaction, where blocking calls are not
    // allowed; the transaction makes the write atomic and tells the table's observers once it
    // commits.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
