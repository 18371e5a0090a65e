/*
 * Implements the role DAO. A single insertion adapter, built in the constructor, writes UserRoles
 * into the table inside a transaction per call. findAll returns a factory of paged sources over
 * all rows. Each source reads pages through LimitOffsetDataSource, which is invalidated when the
 * roles table changes.
 */
package com.prinonia.mvvm.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonia.mvvm.ui.login.UserRoles;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `Roles` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RolesDao_Impl implements RolesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRoles> __insertionAdapterOfUserRoles;

  public RolesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRoles = new EntityInsertionAdapter<UserRoles>(__db) {
      @Override
      public String createQuery() {
        // Conflicting rows are replaced. Placeholders 1 to 3 take id, name and formId in that
        // order through bind.
        return "INSERT OR REPLACE INTO `Roles` (`id`,`name`,`formId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoles value) {
        // id is bound without a null check. name and formId become SQL NULL when absent, because
        // the typed bind calls take only real values.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFormId());
        }
      }
    };
  }

  @Override
  public void insert(final UserRoles role) {
    // Room's guard against this blocking call running on a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRoles.insert(role);
      // Marks the commit. If insert throws, this line is skipped and endTransaction rolls the row
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, UserRoles> findAll() {
    final String _sql = "SELECT * FROM roles";
    // There are no arguments, so the statement has zero bind slots. The one statement is shared by
    // every source created from the factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UserRoles>() {
      @Override
      public LimitOffsetDataSource<UserRoles> create() {
        return new LimitOffsetDataSource<UserRoles>(__db, _statement, false, "roles") {
          @Override
          protected List<UserRoles> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Indexes are resolved by name for each page, and getColumnIndexOrThrow fails if the
            // table lacks a column.
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final List<UserRoles> _result = new ArrayList<UserRoles>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UserRoles _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final Integer _tmpFormId;
              // A NULL formId stays null instead of being read as a number.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              // Unlike Option, UserRoles is built through its constructor with all three values at
              // once.
              _item = new UserRoles(_tmpId,_tmpName,_tmpFormId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
