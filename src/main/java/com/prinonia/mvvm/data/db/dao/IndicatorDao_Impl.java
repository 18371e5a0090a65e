/*
 * Implements IndicatorDao on the shared database. Writes go through one prepared INSERT OR REPLACE
 * adapter that binds each IndicatorModel field to a numbered placeholder, turning Boolean fields
 * into 1, 0 or NULL. Each read method acquires its query once and returns a factory of
 * LimitOffsetDataSource pages tied to the indicator table, so a committed write there invalidates
 * open sources and they reload. Rows are rebuilt by creating an empty IndicatorModel and setting
 * each column through its setter, with NULL read back as null rather than 0 or false.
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

import com.prinonia.mvvm.ui.dashboard.IndicatorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `Indicator` table. Screen-state fields (answer, visibility, notify) and the option and sub-indicator lists are not columns, so rows read back with their defaults.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IndicatorDao_Impl implements IndicatorDao {
  // Every statement and transaction runs on this database, and its invalidation tracker is what
  // tells the paged sources to reload.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert, so the compiled statement is shared
  // rather than prepared per call.
  private final EntityInsertionAdapter<IndicatorModel> __insertionAdapterOfIndicatorModel;

  public IndicatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndicatorModel = new EntityInsertionAdapter<IndicatorModel>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders are numbered 1 to 10 in this column order, and bind below must use
        // the same numbers; a new column means changing both.
        return "INSERT OR REPLACE INTO `Indicator` (`id`,`formId`,`indicatorName`,`type`,`isrequired`,`comments`,`commentsForOptionList`,`havingSubIndicator`,`subIndicatorForOptionList`,`parentIndicatorId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndicatorModel value) {
        // id is a primitive int and is always bound; each of the other nine values may be null and
        // is checked first.
        stmt.bindLong(1, value.getId());
        if (value.getFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFormId());
        }
        if (value.getIndicatorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIndicatorName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // Boolean fields pass through a nullable Integer: true becomes 1, false 0, and null stays
        // NULL, so all three states survive a round trip.
        final Integer _tmp_5;
        if (value.getIsrequired() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getIsrequired() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getComments() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getComments() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        // commentsForOptionList is already an Integer and is bound directly, unlike comments
        // above, which is a Boolean.
        if (value.getCommentsForOptionList() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCommentsForOptionList());
        }
        final Integer _tmp_8;
        if (value.getHavingSubIndicator() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHavingSubIndicator() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_8);
        }
        // subIndicatorForOptionList is an Integer column too and is bound as it stands, with null
        // becoming NULL.
        if (value.getSubIndicatorForOptionList() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSubIndicatorForOptionList());
        }
        // A null parentIndicatorId binds NULL, and that NULL is what getIndicatorsByFormId selects
        // as a top-level indicator.
        if (value.getParentIndicatorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentIndicatorId());
        }
      }
    };
  }

  @Override
  public void insert(final IndicatorModel indicator) {
    // Refused inside a suspending transaction; the write commits as a unit and then marks the
    // indicator table changed for open sources.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE deletes an existing row with the same id before inserting, so inserting the same
      // indicator twice leaves one row with the second call's values, and any field left null in
      // the new object becomes NULL.
      __insertionAdapterOfIndicatorModel.insert(indicator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, IndicatorModel> findAll() {
    // No filter and no arguments; the statement is acquired once and shared by every source this
    // factory creates.
    final String _sql = "SELECT * FROM indicator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Tied to the indicator table for invalidation; false means the count query and the page
        // query are not run inside one transaction.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, "indicator") {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            // Indexes are resolved by column name once per page, so they hold whatever order
            // SELECT * returns the columns in; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            // Sized to the rows in this page, for example 20 slots for a 20-row page.
            final List<IndicatorModel> _result = new ArrayList<IndicatorModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final IndicatorModel _item;
              // Each row starts from a new IndicatorModel made with its no-argument constructor
              // and is filled field by field through setters.
              _item = new IndicatorModel();
              final int _tmpId;
              // id is NOT NULL in the table, so it is read without an isNull check.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Integer _tmpFormId;
              // isNull comes first because getInt turns NULL into 0, which would make a row with
              // no form look like form 0.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpIndicatorName;
              // getString already returns null for NULL, so the two text columns need no check.
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              _item.setIndicatorName(_tmpIndicatorName);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final Boolean _tmpIsrequired;
              final Integer _tmpIsrequired_int;
              // Two steps: NULL stays null, otherwise any non-zero value reads as true; 1 gives
              // true, 0 gives false, and 2 would also give true.
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmpIsrequired_int = null;
              } else {
                _tmpIsrequired_int = cursor.getInt(_cursorIndexOfIsrequired);
              }
              if (_tmpIsrequired_int == null) {
                _tmpIsrequired = null;
              } else {
                _tmpIsrequired = _tmpIsrequired_int != 0;
              }
              _item.setIsrequired(_tmpIsrequired);
              final Boolean _tmpComments;
              final Integer _tmpComments_int;
              // Same three-way decoding as isrequired: NULL to null, 0 to false, anything else to
              // true.
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments_int = null;
              } else {
                _tmpComments_int = cursor.getInt(_cursorIndexOfComments);
              }
              if (_tmpComments_int == null) {
                _tmpComments = null;
              } else {
                _tmpComments = _tmpComments_int != 0;
              }
              _item.setComments(_tmpComments);
              final Integer _tmpCommentsForOptionList;
              // Read as a plain nullable Integer, with no Boolean step, matching how bind wrote
              // it.
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              _item.setCommentsForOptionList(_tmpCommentsForOptionList);
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmpHavingSubIndicator_int;
              // havingSubIndicator is decoded like the other Boolean columns, so a NULL here
              // leaves the field null rather than false.
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmpHavingSubIndicator_int = null;
              } else {
                _tmpHavingSubIndicator_int = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              if (_tmpHavingSubIndicator_int == null) {
                _tmpHavingSubIndicator = null;
              } else {
                _tmpHavingSubIndicator = _tmpHavingSubIndicator_int != 0;
              }
              _item.setHavingSubIndicator(_tmpHavingSubIndicator);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              _item.setSubIndicatorForOptionList(_tmpSubIndicatorForOptionList);
              final Integer _tmpParentIndicatorId;
              // A NULL parent, which marks a top-level indicator, is kept as null instead of
              // becoming 0.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              _item.setParentIndicatorId(_tmpParentIndicatorId);
              // Rows are added in cursor order; the query has no ORDER BY, so the order is
              // whatever SQLite returns.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Top-level indicators of one form, paged the same way as findAll.
  @Override
  public DataSource.Factory<Integer, IndicatorModel> getIndicatorsByFormId(final int formId) {
    final String _sql = "SELECT * FROM indicator WHERE formId = ? AND parentIndicatorId IS NULL";
    // One argument slot is reserved, and formId is bound to it once when the factory is built;
    // another form needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Same paging and invalidation setup as findAll; only the WHERE clause and its bound form
        // id differ.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, "indicator") {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            // Row mapping is the same as in findAll; a column change has to be made in every copy
            // of this mapping.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final List<IndicatorModel> _result = new ArrayList<IndicatorModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final IndicatorModel _item;
              // Starts from an empty model; only the ten stored columns are filled in below.
              _item = new IndicatorModel();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Integer _tmpFormId;
              // Since the WHERE clause matched formId, this column is never NULL in these rows,
              // but the check still runs.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              _item.setIndicatorName(_tmpIndicatorName);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final Boolean _tmpIsrequired;
              final Integer _tmpIsrequired_int;
              // NULL gives null, 0 gives false, and any other value gives true.
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmpIsrequired_int = null;
              } else {
                _tmpIsrequired_int = cursor.getInt(_cursorIndexOfIsrequired);
              }
              if (_tmpIsrequired_int == null) {
                _tmpIsrequired = null;
              } else {
                _tmpIsrequired = _tmpIsrequired_int != 0;
              }
              _item.setIsrequired(_tmpIsrequired);
              final Boolean _tmpComments;
              final Integer _tmpComments_int;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments_int = null;
              } else {
                _tmpComments_int = cursor.getInt(_cursorIndexOfComments);
              }
              if (_tmpComments_int == null) {
                _tmpComments = null;
              } else {
                _tmpComments = _tmpComments_int != 0;
              }
              _item.setComments(_tmpComments);
              final Integer _tmpCommentsForOptionList;
              // Nullable Integer read, with isNull first so NULL is not turned into 0.
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              _item.setCommentsForOptionList(_tmpCommentsForOptionList);
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmpHavingSubIndicator_int;
              // Decoded like the other Boolean columns; no NULL-to-false step takes place.
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmpHavingSubIndicator_int = null;
              } else {
                _tmpHavingSubIndicator_int = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              if (_tmpHavingSubIndicator_int == null) {
                _tmpHavingSubIndicator = null;
              } else {
                _tmpHavingSubIndicator = _tmpHavingSubIndicator_int != 0;
              }
              _item.setHavingSubIndicator(_tmpHavingSubIndicator);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              _item.setSubIndicatorForOptionList(_tmpSubIndicatorForOptionList);
              final Integer _tmpParentIndicatorId;
              // The WHERE clause requires parentIndicatorId IS NULL, so in these rows this branch
              // always sets null.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              _item.setParentIndicatorId(_tmpParentIndicatorId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Children of one parent indicator; a parent id with no children gives an empty source rather
  // than an error.
  @Override
  public DataSource.Factory<Integer, IndicatorModel> getSubIndicatorsByFormId(final int parentId) {
    final String _sql = "SELECT * FROM indicator WHERE parentIndicatorId = ?";
    // One argument slot, filled by parentId below and fixed for the life of the returned factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    return new DataSource.Factory<Integer, IndicatorModel>() {
      @Override
      public LimitOffsetDataSource<IndicatorModel> create() {
        // Tied to the indicator table like the other sources, so inserting a new child makes this
        // list reload.
        return new LimitOffsetDataSource<IndicatorModel>(__db, _statement, false, "indicator") {
          @Override
          protected List<IndicatorModel> convertRows(Cursor cursor) {
            // Same name-based column lookup as the other two queries, repeated once per page.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            final int _cursorIndexOfIndicatorName = CursorUtil.getColumnIndexOrThrow(cursor, "indicatorName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            final int _cursorIndexOfCommentsForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "commentsForOptionList");
            final int _cursorIndexOfHavingSubIndicator = CursorUtil.getColumnIndexOrThrow(cursor, "havingSubIndicator");
            final int _cursorIndexOfSubIndicatorForOptionList = CursorUtil.getColumnIndexOrThrow(cursor, "subIndicatorForOptionList");
            final int _cursorIndexOfParentIndicatorId = CursorUtil.getColumnIndexOrThrow(cursor, "parentIndicatorId");
            final List<IndicatorModel> _result = new ArrayList<IndicatorModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final IndicatorModel _item;
              _item = new IndicatorModel();
              final int _tmpId;
              // Primary key column, read without a null check because it is NOT NULL.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Integer _tmpFormId;
              // formId is copied as stored; the filter ignores it, so children may carry any form
              // id or none.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpIndicatorName;
              _tmpIndicatorName = cursor.getString(_cursorIndexOfIndicatorName);
              _item.setIndicatorName(_tmpIndicatorName);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final Boolean _tmpIsrequired;
              final Integer _tmpIsrequired_int;
              if (cursor.isNull(_cursorIndexOfIsrequired)) {
                _tmpIsrequired_int = null;
              } else {
                _tmpIsrequired_int = cursor.getInt(_cursorIndexOfIsrequired);
              }
              // Three-way Boolean decoding: NULL to null, 0 to false, non-zero to true.
              if (_tmpIsrequired_int == null) {
                _tmpIsrequired = null;
              } else {
                _tmpIsrequired = _tmpIsrequired_int != 0;
              }
              _item.setIsrequired(_tmpIsrequired);
              final Boolean _tmpComments;
              final Integer _tmpComments_int;
              if (cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments_int = null;
              } else {
                _tmpComments_int = cursor.getInt(_cursorIndexOfComments);
              }
              if (_tmpComments_int == null) {
                _tmpComments = null;
              } else {
                _tmpComments = _tmpComments_int != 0;
              }
              _item.setComments(_tmpComments);
              final Integer _tmpCommentsForOptionList;
              if (cursor.isNull(_cursorIndexOfCommentsForOptionList)) {
                _tmpCommentsForOptionList = null;
              } else {
                _tmpCommentsForOptionList = cursor.getInt(_cursorIndexOfCommentsForOptionList);
              }
              _item.setCommentsForOptionList(_tmpCommentsForOptionList);
              final Boolean _tmpHavingSubIndicator;
              final Integer _tmpHavingSubIndicator_int;
              // havingSubIndicator on a child is read as stored; nothing here prevents a child
              // from having children of its own.
              if (cursor.isNull(_cursorIndexOfHavingSubIndicator)) {
                _tmpHavingSubIndicator_int = null;
              } else {
                _tmpHavingSubIndicator_int = cursor.getInt(_cursorIndexOfHavingSubIndicator);
              }
              if (_tmpHavingSubIndicator_int == null) {
                _tmpHavingSubIndicator = null;
              } else {
                _tmpHavingSubIndicator = _tmpHavingSubIndicator_int != 0;
              }
              _item.setHavingSubIndicator(_tmpHavingSubIndicator);
              final Integer _tmpSubIndicatorForOptionList;
              if (cursor.isNull(_cursorIndexOfSubIndicatorForOptionList)) {
                _tmpSubIndicatorForOptionList = null;
              } else {
                _tmpSubIndicatorForOptionList = cursor.getInt(_cursorIndexOfSubIndicatorForOptionList);
              }
              _item.setSubIndicatorForOptionList(_tmpSubIndicatorForOptionList);
              final Integer _tmpParentIndicatorId;
              // The WHERE clause matched this column against parentId, so it always equals
              // parentId here and the null branch is not taken.
              if (cursor.isNull(_cursorIndexOfParentIndicatorId)) {
                _tmpParentIndicatorId = null;
              } else {
                _tmpParentIndicatorId = cursor.getInt(_cursorIndexOfParentIndicatorId);
              }
              _item.setParentIndicatorId(_tmpParentIndicatorId);
              // Rows come back in whatever order SQLite returns them, since the query has no ORDER
              // BY.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
