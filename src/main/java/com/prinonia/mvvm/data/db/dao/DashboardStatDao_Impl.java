/*
 * Implements DashboardStatDao on the shared database. insert writes one stat through a prepared
 * INSERT OR REPLACE inside a transaction; findAll returns a factory of paged sources over
 * dashboardstat that rebuild each row as a DashboardStat and keep NULL counts as null.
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

import com.prinonia.mvvm.ui.dashboard.DashboardStatModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `DashboardStat` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardStatDao_Impl implements DashboardStatDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert.
  private final EntityInsertionAdapter<DashboardStatModel.DashboardStat> __insertionAdapterOfDashboardStat;

  public DashboardStatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardStat = new EntityInsertionAdapter<DashboardStatModel.DashboardStat>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 stand for id, todayCount and totalCount; bind must use the same
        // positions.
        return "INSERT OR REPLACE INTO `DashboardStat` (`id`,`todayCount`,`totalCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardStatModel.DashboardStat value) {
        stmt.bindLong(1, value.getId());
        // A null count binds NULL rather than 0, so a missing figure stays distinct from zero.
        if (value.getTodayCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTodayCount());
        }
        if (value.getTotalCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTotalCount());
        }
      }
    };
  }

  @Override
  public void insert(final DashboardStatModel.DashboardStat stat) {
    // Refused inside a suspending transaction; the transaction commits the row atomically and then
    // marks the table changed, which invalidates open findAll sources.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashboardStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, DashboardStatModel.DashboardStat> findAll() {
    final String _sql = "SELECT * FROM dashboardstat";
    // One argument-free query, shared by every source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, DashboardStatModel.DashboardStat>() {
      @Override
      public LimitOffsetDataSource<DashboardStatModel.DashboardStat> create() {
        // Naming dashboardstat ties invalidation to that table, so an insert makes the pager
        // reload.
        return new LimitOffsetDataSource<DashboardStatModel.DashboardStat>(__db, _statement, false, "dashboardstat") {
          @Override
          protected List<DashboardStatModel.DashboardStat> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTodayCount = CursorUtil.getColumnIndexOrThrow(cursor, "todayCount");
            final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalCount");
            final List<DashboardStatModel.DashboardStat> _result = new ArrayList<DashboardStatModel.DashboardStat>(cursor.getCount());
            while (cursor.moveToNext()) {
              final DashboardStatModel.DashboardStat _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final Integer _tmpTodayCount;
              // isNull is checked first because getInt gives 0 for NULL; for example, the row (1,
              // NULL, 5) becomes DashboardStat(1, null, 5).
              if (cursor.isNull(_cursorIndexOfTodayCount)) {
                _tmpTodayCount = null;
              } else {
                _tmpTodayCount = cursor.getInt(_cursorIndexOfTodayCount);
              }
              final Integer _tmpTotalCount;
              if (cursor.isNull(_cursorIndexOfTotalCount)) {
                _tmpTotalCount = null;
              } else {
                _tmpTotalCount = cursor.getInt(_cursorIndexOfTotalCount);
              }
              // Built through the three-argument constructor, in column order id, todayCount,
              // totalCount.
              _item = new DashboardStatModel.DashboardStat(_tmpId,_tmpTodayCount,_tmpTotalCount);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
