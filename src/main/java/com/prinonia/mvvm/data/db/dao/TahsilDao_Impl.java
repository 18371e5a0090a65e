/*
 * Implements the area DAO. One insertion adapter, built in the constructor, writes area rows for
 * both the single and the batch insert, and each call is wrapped in its own transaction.
 * getTahsilList binds its two filter values into a query statement once and returns a factory
 * whose paged sources all run that statement. The sources read pages through LimitOffsetDataSource
 * and are invalidated when the tahsil table changes.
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

import com.prinonia.mvvm.data.remote.domain.TahsilModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `Tahsil` table, which holds divisions, districts and tehsils told apart by `lvl`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TahsilDao_Impl implements TahsilDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TahsilModel.TahsilModelData> __insertionAdapterOfTahsilModelData;

  public TahsilDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTahsilModelData = new EntityInsertionAdapter<TahsilModel.TahsilModelData>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a key or unique constraint is replaced. bind fills all four values
        // in this order, either as strings or as NULL.
        return "INSERT OR REPLACE INTO `Tahsil` (`code`,`parentCode`,`name`,`lvl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TahsilModel.TahsilModelData value) {
        // Even code is null-checked, so a null value is written as SQL NULL rather than passed to
        // bindString.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getParentCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLvl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLvl());
        }
      }
    };
  }

  @Override
  public void insert(final TahsilModel.TahsilModelData tahsil) {
    __db.assertNotSuspendingTransaction();
    // A single-row write in its own transaction. endTransaction rolls it back if the adapter
    // throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTahsilModelData.insert(tahsil);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TahsilModel.TahsilModelData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through the one prepared statement inside a single transaction. If any row
      // throws, nothing from the list is kept, and an empty list commits nothing.
      __insertionAdapterOfTahsilModelData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, TahsilModel.TahsilModelData> getTahsilList(final String parentCode, final String lvl) {
    final String _sql = "SELECT * FROM tahsil WHERE parentCode = ? AND lvl = ?";
    // Two bind slots, one for each question mark in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument 1 is parentCode and argument 2 is lvl, matching the order of the placeholders.
    int _argIndex = 1;
    // A null filter is bound as NULL. Because `= NULL` is never true in SQL, the query then
    // returns no rows.
    if (parentCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentCode);
    }
    _argIndex = 2;
    if (lvl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lvl);
    }
    // The statement is bound here, before any source exists, so every source from this factory
    // reads with the same parentCode and lvl.
    return new DataSource.Factory<Integer, TahsilModel.TahsilModelData>() {
      @Override
      public LimitOffsetDataSource<TahsilModel.TahsilModelData> create() {
        // The table name lets Room invalidate this source when tahsil rows are inserted or
        // replaced.
        return new LimitOffsetDataSource<TahsilModel.TahsilModelData>(__db, _statement, false, "tahsil") {
          @Override
          protected List<TahsilModel.TahsilModelData> convertRows(Cursor cursor) {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(cursor, "parentCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(cursor, "lvl");
            final List<TahsilModel.TahsilModelData> _result = new ArrayList<TahsilModel.TahsilModelData>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TahsilModel.TahsilModelData _item;
              final String _tmpCode;
              _tmpCode = cursor.getString(_cursorIndexOfCode);
              final String _tmpParentCode;
              _tmpParentCode = cursor.getString(_cursorIndexOfParentCode);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpLvl;
              _tmpLvl = cursor.getString(_cursorIndexOfLvl);
              // Each row becomes a new object through the four-argument constructor, in the same
              // order as the insert columns.
              _item = new TahsilModel.TahsilModelData(_tmpCode,_tmpParentCode,_tmpName,_tmpLvl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
