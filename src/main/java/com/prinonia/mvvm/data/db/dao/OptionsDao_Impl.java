/*
 * Implements the option DAO on top of a RoomDatabase. One insertion adapter writes Option objects
 * into the table, and findAll hands out a factory of paged data sources over the same table. The
 * constructor builds the adapter once, so every insert reuses the same INSERT OR REPLACE text and
 * binding code. Each insert runs inside its own database transaction. Reads go through
 * LimitOffsetDataSource, which pages the SELECT with limit and offset and is invalidated when the
 * options table changes, so the paging library asks the factory for a fresh source after writes.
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

import com.prinonia.mvvm.ui.dashboard.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `Options` table. setChecked is not a column and reads back as its default.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionsDao_Impl implements OptionsDao {
  // Database shared by the adapter, the transactions in insert and every data source made by
  // findAll.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

  public OptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares its statement from createQuery and fills it through bind for each
    // Option before executing it.
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        // A row that breaks a key or unique constraint is deleted and replaced by the new one
        // instead of failing the insert. The seven placeholders are filled by bind in this column
        // order.
        return "INSERT OR REPLACE INTO `Options` (`id`,`label`,`value`,`parentIndicatorId`,`inputType`,`minValue`,`maxValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        // Placeholders are 1-based and follow the column list above. Unlike the fields below, id
        // is bound without a null check.
        stmt.bindLong(1, value.getId());
        // Each nullable field maps null to SQL NULL, because a null must go through bindNull
        // rather than bindString or bindLong.
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getParentIndicatorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentIndicatorId());
        }
        if (value.getInputType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInputType());
        }
        if (value.getMinValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMinValue());
        }
        if (value.getMaxValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getMaxValue());
        }
      }
    };
  }

  @Override
  public void insert(final Option option) {
    // Room's guard against this blocking call running on a coroutine context inherited from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOption.insert(option);
      // Only reached when the insert did not throw; without it, endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing if it was marked successful and rolling back
      // otherwise, so a failed insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Option> findAll() {
    final String _sql = "SELECT * FROM options";
    // The query has no arguments, so the statement is acquired with zero bind slots and is shared
    // by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Option>() {
      @Override
      public LimitOffsetDataSource<Option> create() {
        // false means pages are not loaded inside a transaction. The table name lets Room
        // invalidate this source when options rows change.
        return new LimitOffsetDataSource<Option>(__db, _statement, false, "options") {
          @Override
          protected List<Option> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, so the column order of SELECT
            // * does not matter. A missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(cursor, "inputType");
            final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(cursor, "minValue");
            final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(cursor, "maxValue");
            // Sized to the rows in the page cursor so the list does not grow while it is filled.
            final List<Option> _result = new ArrayList<Option>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Option _item;
              // Option is filled through setters, one column at a time, after a no-argument
              // constructor.
              _item = new Option();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpLabel;
              _tmpLabel = cursor.getString(_cursorIndexOfLabel);
              _item.setLabel(_tmpLabel);
              final String _tmpValue;
              _tmpValue = cursor.getString(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              final Integer _tmpParentIndicatorId;
              // Integer columns are checked for NULL first, so a missing value stays null rather
              // than being read as a number.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              _item.setParentIndicatorId(_tmpParentIndicatorId);
              final String _tmpInputType;
              _tmpInputType = cursor.getString(_cursorIndexOfInputType);
              _item.setInputType(_tmpInputType);
              final Integer _tmpMinValue;
              if (cursor.isNull(_cursorIndexOfMinValue)) {
                _tmpMinValue = null;
              } else {
                _tmpMinValue = cursor.getInt(_cursorIndexOfMinValue);
              }
              _item.setMinValue(_tmpMinValue);
              final Integer _tmpMaxValue;
              if (cursor.isNull(_cursorIndexOfMaxValue)) {
                _tmpMaxValue = null;
              } else {
                _tmpMaxValue = cursor.getInt(_cursorIndexOfMaxValue);
              }
              _item.setMaxValue(_tmpMaxValue);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
