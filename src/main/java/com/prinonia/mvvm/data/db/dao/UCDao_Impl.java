/*
 * Implements the uc DAO with one insertion adapter, built in the constructor and shared by the
 * single and the batch insert, each of which runs in its own transaction. getUCList binds the
 * tehsil code into its query once and returns a factory of paged sources that all run that
 * statement. LimitOffsetDataSource loads pages with limit and offset and is invalidated when the
 * uc table changes.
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

import com.prinonia.mvvm.data.remote.domain.UCModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `UC` table, read by tehsil code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UCDao_Impl implements UCDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UCModel.UCModelData> __insertionAdapterOfUCModelData;

  public UCDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUCModelData = new EntityInsertionAdapter<UCModel.UCModelData>(__db) {
      @Override
      public String createQuery() {
        // Clashing rows are replaced rather than rejected. bind fills the four placeholders as id,
        // tehsilCode, name and lvl.
        return "INSERT OR REPLACE INTO `UC` (`id`,`tehsilCode`,`name`,`lvl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UCModel.UCModelData value) {
        // id is a string here and may be null, in which case SQL NULL is written.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTehsilCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTehsilCode());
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
  public void insert(final UCModel.UCModelData uc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUCModelData.insert(uc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UCModel.UCModelData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a throw on any row rolls back the rows already
      // inserted from it.
      __insertionAdapterOfUCModelData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, UCModel.UCModelData> getUCList(final String tehsilCode) {
    final String _sql = "SELECT * FROM uc WHERE tehsilCode = ?";
    // One bind slot for the single tehsilCode placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tehsilCode binds NULL, and `tehsilCode = NULL` matches no row, so the pages come back
    // empty.
    if (tehsilCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tehsilCode);
    }
    // Every source built by this factory reuses the statement bound above, so reading a different
    // code needs a new getUCList call.
    return new DataSource.Factory<Integer, UCModel.UCModelData>() {
      @Override
      public LimitOffsetDataSource<UCModel.UCModelData> create() {
        return new LimitOffsetDataSource<UCModel.UCModelData>(__db, _statement, false, "uc") {
          @Override
          protected List<UCModel.UCModelData> convertRows(Cursor cursor) {
            // Columns are found by name once per page. A column missing from the table throws
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLvl = CursorUtil.getColumnIndexOrThrow(cursor, "lvl");
            final List<UCModel.UCModelData> _result = new ArrayList<UCModel.UCModelData>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UCModel.UCModelData _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpLvl;
              _tmpLvl = cursor.getString(_cursorIndexOfLvl);
              // Values go straight into the constructor in the same order as the insert columns.
              _item = new UCModel.UCModelData(_tmpId,_tmpTehsilCode,_tmpName,_tmpLvl);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
