/*
 * Stores and reads FormSubmitModel records in the FormSubmit SQLite table through Room. Three
 * prepared statements are built once in the constructor: an INSERT OR REPLACE that binds all 29
 * columns, a DELETE keyed on the id column, and an UPDATE that sets only isSync for one id. Each
 * write method runs its statement inside its own transaction. The two read methods return paging
 * DataSource factories whose sources page a SELECT with LIMIT/OFFSET and map each cursor row back
 * into a model, using the same column-to-field pairing as the insert. The formsList column holds
 * the model's form list as a string, converted both ways by one shared DateConverter, and isSync
 * is stored as 1, 0 or NULL.
 */
package com.prinonia.mvvm.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonia.mvvm.data.db.converter.DateConverter;
import com.prinonia.mvvm.ui.forms.FormList;
import com.prinonia.mvvm.ui.forms.FormSubmitModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormSubmitDao_Impl implements FormSubmitDao {
  // Database every statement, transaction and paged query in this class runs against; the same
  // instance is handed to each adapter and data source.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement that insert reuses; bind fills its 29
  // placeholders from one model.
  private final EntityInsertionAdapter<FormSubmitModel> __insertionAdapterOfFormSubmitModel;

  // One converter instance shared by the insert binding and both row mappers, so the formsList
  // text written by fromFormList is read back by toFormList of the same object.
  private final DateConverter __dateConverter = new DateConverter();

  // Holds the DELETE statement used by delete; only the model's id is bound, so other field values
  // do not affect which row goes.
  private final EntityDeletionOrUpdateAdapter<FormSubmitModel> __deletionAdapterOfFormSubmitModel;

  // One reusable UPDATE statement; acquire hands it out and release returns it, so each caller
  // must release after executing.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Builds all three write statements up front; none of them touches the table until a DAO method
  // is called.
  public FormSubmitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormSubmitModel = new EntityInsertionAdapter<FormSubmitModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides with an existing row on a primary key or unique
        // constraint deletes that row and takes its place instead of failing. The column order
        // here fixes the placeholder numbers 1 to 29 used in bind below.
        return "INSERT OR REPLACE INTO `FormSubmit` (`FormId`,`aicName`,`area`,`dayofwork`,`FamilyId`,`designationofmonitor`,`districtCode`,`districtName`,`formName`,`formsList`,`healthCenterId`,`id`,`lat`,`name`,`populationType`,`siteName`,`supervisorAgency`,`supervisorName`,`teamNo`,`tehsilCode`,`tehsilName`,`typeofPost`,`ucCode`,`ucName`,`village_Mohallaha_St`,`divisionCode`,`isSync`,`member1`,`member2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one placeholder per column in the order of the column list; every nullable getter
      // becomes SQL NULL when it returns null rather than a default like 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, FormSubmitModel value) {
        // FormId is an Integer, so a null value is bound as NULL instead of being unboxed, which
        // would throw.
        if (value.getFormId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormId());
        }
        if (value.getAicname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAicname());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getDayofwork() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDayofwork());
        }
        // The model's designationId value fills placeholder 5, which the column list names
        // FamilyId; the row mappers read FamilyId back into setDesignationId, so the two sides
        // must change together.
        if (value.getDesignationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignationId());
        }
        if (value.getDesignationofmonitor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesignationofmonitor());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistrictCode());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrictName());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFormName());
        }
        // The form list is turned into a single string for the formsList column; if the converter
        // returns null the column is stored as NULL.
        final String _tmp = __dateConverter.fromFormList(value.getFormList());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // healthCenterId and id are Integer values bound with bindLong, widening to the 64-bit
        // SQLite integer; null goes in as NULL.
        if (value.getHealthCenterId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHealthCenterId());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLat());
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getPopulationType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPopulationType());
        }
        if (value.getSiteName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSiteName());
        }
        if (value.getSupervisorAgency() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSupervisorAgency());
        }
        if (value.getSupervisorName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSupervisorName());
        }
        if (value.getTeamNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTeamNo());
        }
        if (value.getTehsilCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTehsilCode());
        }
        if (value.getTehsilName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTehsilName());
        }
        if (value.getTypeofPost() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTypeofPost());
        }
        if (value.getUcCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUcCode());
        }
        if (value.getUcName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUcName());
        }
        if (value.getVillage_Mohallaha_St() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVillage_Mohallaha_St());
        }
        if (value.getDivisionCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDivisionCode());
        }
        // isSync is a Boolean with three states: true is stored as 1, false as 0 and null as NULL,
        // so a row can be neither synced nor unsynced.
        final Integer _tmp_1;
        if (value.isSync() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSync() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_1);
        }
        // member1 and member2 fill the last two placeholders, 28 and 29, matching the tail of the
        // column list.
        if (value.getMember1() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMember1());
        }
        if (value.getMember2() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMember2());
        }
      }
    };
    // The same base class handles updates and deletions; here it only supplies a DELETE, so handle
    // removes the matching row.
    this.__deletionAdapterOfFormSubmitModel = new EntityDeletionOrUpdateAdapter<FormSubmitModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id column selects the row; if the model's id is null the bound NULL makes the
        // comparison unknown in SQL, so no row is removed.
        return "DELETE FROM `FormSubmit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormSubmitModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Written as plain SQL with the lowercase table name; SQLite table names are case-insensitive,
    // so this reaches the same FormSubmit table.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new isSync value and placeholder 2 the row id; update binds them in
        // that order.
        final String _query = "UPDATE formsubmit SET isSync = ? WHERE id =?";
        return _query;
      }
    };
  }

  // Writes one model in a transaction; if the insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the change back.
  @Override
  public void insert(final FormSubmitModel user) {
    // Room's guard that throws when this blocking call is made inside a suspending transaction on
    // the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the model through the insertion adapter's bind and executes the INSERT OR REPLACE.
      __insertionAdapterOfFormSubmitModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed whether the insert succeeded or threw.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the model's id, inside its own transaction; a model with no
  // matching id changes nothing.
  @Override
  public void delete(final FormSubmitModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id and runs the DELETE; the number of rows removed is not passed
      // back to the caller.
      __deletionAdapterOfFormSubmitModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isSync for the single row whose id matches, leaving every other column untouched; a null
  // isSync writes NULL.
  @Override
  public void update(final Boolean isSync, final int id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before binding; it is handed back in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Same three-way mapping as insert: true becomes 1, false 0 and null stays NULL.
    if (isSync == null) {
      _tmp = null;
    } else {
      _tmp = isSync ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // The id is a primitive int, so it is always bound as a number and never as NULL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The transaction is opened after binding, so binding itself is outside the transaction and
    // needs no rollback.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement goes back for reuse even when
      // executeUpdateDelete throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns a factory rather than rows; nothing is queried until a paging source it creates loads
  // a page.
  @Override
  public DataSource.Factory<Integer, FormSubmitModel> findAll() {
    final String _sql = "SELECT * FROM formsubmit";
    // The query is acquired once and shared by every data source this factory creates; it takes 0
    // arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, FormSubmitModel>() {
      @Override
      public LimitOffsetDataSource<FormSubmitModel> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET; false means pages are not
        // loaded inside a transaction, and watching the formsubmit table lets a write to it
        // invalidate the source so a fresh one is created.
        return new LimitOffsetDataSource<FormSubmitModel>(__db, _statement, false, "formsubmit") {
          @Override
          protected List<FormSubmitModel> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, not once per row; a column
            // missing from the cursor makes getColumnIndexOrThrow throw instead of returning -1.
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "FormId");
            final int _cursorIndexOfAicname = CursorUtil.getColumnIndexOrThrow(cursor, "aicName");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            final int _cursorIndexOfDayofwork = CursorUtil.getColumnIndexOrThrow(cursor, "dayofwork");
            // The FamilyId column is read into setDesignationId, the reverse of placeholder 5 in
            // the insert.
            final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyId");
            final int _cursorIndexOfDesignationofmonitor = CursorUtil.getColumnIndexOrThrow(cursor, "designationofmonitor");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(cursor, "districtName");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            final int _cursorIndexOfFormList = CursorUtil.getColumnIndexOrThrow(cursor, "formsList");
            final int _cursorIndexOfHealthCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "healthCenterId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPopulationType = CursorUtil.getColumnIndexOrThrow(cursor, "populationType");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
            final int _cursorIndexOfSupervisorAgency = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorAgency");
            final int _cursorIndexOfSupervisorName = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorName");
            final int _cursorIndexOfTeamNo = CursorUtil.getColumnIndexOrThrow(cursor, "teamNo");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfTehsilName = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilName");
            final int _cursorIndexOfTypeofPost = CursorUtil.getColumnIndexOrThrow(cursor, "typeofPost");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            final int _cursorIndexOfUcName = CursorUtil.getColumnIndexOrThrow(cursor, "ucName");
            final int _cursorIndexOfVillageMohallahaSt = CursorUtil.getColumnIndexOrThrow(cursor, "village_Mohallaha_St");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            final int _cursorIndexOfMember1 = CursorUtil.getColumnIndexOrThrow(cursor, "member1");
            final int _cursorIndexOfMember2 = CursorUtil.getColumnIndexOrThrow(cursor, "member2");
            // The list is sized to the cursor's row count, which for a paged load is at most the
            // page size.
            final List<FormSubmitModel> _result = new ArrayList<FormSubmitModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final FormSubmitModel _item;
              _item = new FormSubmitModel();
              final Integer _tmpFormId;
              // Integer columns are checked with isNull first because getInt on a NULL column
              // gives 0, which would make a missing FormId look like 0.
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpAicname;
              // String columns are copied straight from getString with no null check.
              _tmpAicname = cursor.getString(_cursorIndexOfAicname);
              _item.setAicname(_tmpAicname);
              final String _tmpArea;
              _tmpArea = cursor.getString(_cursorIndexOfArea);
              _item.setArea(_tmpArea);
              final String _tmpDayofwork;
              _tmpDayofwork = cursor.getString(_cursorIndexOfDayofwork);
              _item.setDayofwork(_tmpDayofwork);
              final String _tmpDesignationId;
              _tmpDesignationId = cursor.getString(_cursorIndexOfDesignationId);
              _item.setDesignationId(_tmpDesignationId);
              final String _tmpDesignationofmonitor;
              _tmpDesignationofmonitor = cursor.getString(_cursorIndexOfDesignationofmonitor);
              _item.setDesignationofmonitor(_tmpDesignationofmonitor);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              _item.setDistrictCode(_tmpDistrictCode);
              final String _tmpDistrictName;
              _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
              _item.setDistrictName(_tmpDistrictName);
              final String _tmpFormName;
              _tmpFormName = cursor.getString(_cursorIndexOfFormName);
              _item.setFormName(_tmpFormName);
              final String _tmp;
              // formsList comes out as the stored text and is turned back into an ArrayList of
              // FormList by the same converter that wrote it.
              _tmp = cursor.getString(_cursorIndexOfFormList);
              final ArrayList<FormList> _tmpFormList;
              _tmpFormList = __dateConverter.toFormList(_tmp);
              _item.setFormList(_tmpFormList);
              final Integer _tmpHealthCenterId;
              if (cursor.isNull(_cursorIndexOfHealthCenterId)) {
                _tmpHealthCenterId = null;
              } else {
                _tmpHealthCenterId = cursor.getInt(_cursorIndexOfHealthCenterId);
              }
              _item.setHealthCenterId(_tmpHealthCenterId);
              final Integer _tmpId;
              // The id is null-checked like FormId, so a NULL id stays null on the model rather
              // than becoming 0.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpLat;
              _tmpLat = cursor.getString(_cursorIndexOfLat);
              _item.setLat(_tmpLat);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpPopulationType;
              _tmpPopulationType = cursor.getString(_cursorIndexOfPopulationType);
              _item.setPopulationType(_tmpPopulationType);
              final String _tmpSiteName;
              _tmpSiteName = cursor.getString(_cursorIndexOfSiteName);
              _item.setSiteName(_tmpSiteName);
              final String _tmpSupervisorAgency;
              _tmpSupervisorAgency = cursor.getString(_cursorIndexOfSupervisorAgency);
              _item.setSupervisorAgency(_tmpSupervisorAgency);
              final String _tmpSupervisorName;
              _tmpSupervisorName = cursor.getString(_cursorIndexOfSupervisorName);
              _item.setSupervisorName(_tmpSupervisorName);
              final String _tmpTeamNo;
              _tmpTeamNo = cursor.getString(_cursorIndexOfTeamNo);
              _item.setTeamNo(_tmpTeamNo);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              _item.setTehsilCode(_tmpTehsilCode);
              final String _tmpTehsilName;
              _tmpTehsilName = cursor.getString(_cursorIndexOfTehsilName);
              _item.setTehsilName(_tmpTehsilName);
              final String _tmpTypeofPost;
              _tmpTypeofPost = cursor.getString(_cursorIndexOfTypeofPost);
              _item.setTypeofPost(_tmpTypeofPost);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              _item.setUcCode(_tmpUcCode);
              final String _tmpUcName;
              _tmpUcName = cursor.getString(_cursorIndexOfUcName);
              _item.setUcName(_tmpUcName);
              final String _tmpVillage_Mohallaha_St;
              _tmpVillage_Mohallaha_St = cursor.getString(_cursorIndexOfVillageMohallahaSt);
              _item.setVillage_Mohallaha_St(_tmpVillage_Mohallaha_St);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              _item.setDivisionCode(_tmpDivisionCode);
              final Boolean _tmpIsSync;
              final Integer _tmp_1;
              // A NULL isSync is kept as null. Any stored non-zero number counts as true: a stored
              // 1 gives true, 0 gives false and, say, 2 would also give true.
              if (cursor.isNull(_cursorIndexOfIsSync)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsSync);
              }
              if (_tmp_1 == null) {
                _tmpIsSync = null;
              } else {
                _tmpIsSync = _tmp_1 != 0;
              }
              _item.setSync(_tmpIsSync);
              final String _tmpMember1;
              _tmpMember1 = cursor.getString(_cursorIndexOfMember1);
              _item.setMember1(_tmpMember1);
              final String _tmpMember2;
              _tmpMember2 = cursor.getString(_cursorIndexOfMember2);
              _item.setMember2(_tmpMember2);
              // Rows are added in cursor order, so the page keeps the order of the underlying
              // SELECT.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages only rows whose isSync equals the given flag. Because the parameter is a primitive
  // boolean, rows with NULL in isSync never match either true or false.
  @Override
  public DataSource.Factory<Integer, FormSubmitModel> getFormBySync(final boolean isSync) {
    final String _sql = "SELECT * FROM formsubmit WHERE isSync=?";
    // The query is acquired with room for 1 argument and bound once here, so every data source
    // from this factory filters on the same flag value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true is bound as 1 and false as 0, matching how insert and update store the flag; for
    // example getFormBySync(false) runs isSync=0.
    final int _tmp = isSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, FormSubmitModel>() {
      @Override
      public LimitOffsetDataSource<FormSubmitModel> create() {
        // Same paging setup as findAll: LIMIT/OFFSET pages, no transaction, and invalidation on
        // writes to formsubmit, including a call to update that flips a row's isSync.
        return new LimitOffsetDataSource<FormSubmitModel>(__db, _statement, false, "formsubmit") {
          @Override
          protected List<FormSubmitModel> convertRows(Cursor cursor) {
            // Each column position is resolved by name once per page, exactly as in findAll, so
            // both readers build identical models from identical rows.
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(cursor, "FormId");
            final int _cursorIndexOfAicname = CursorUtil.getColumnIndexOrThrow(cursor, "aicName");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
            final int _cursorIndexOfDayofwork = CursorUtil.getColumnIndexOrThrow(cursor, "dayofwork");
            // The FamilyId column again fills setDesignationId.
            final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(cursor, "FamilyId");
            final int _cursorIndexOfDesignationofmonitor = CursorUtil.getColumnIndexOrThrow(cursor, "designationofmonitor");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(cursor, "districtName");
            final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(cursor, "formName");
            final int _cursorIndexOfFormList = CursorUtil.getColumnIndexOrThrow(cursor, "formsList");
            final int _cursorIndexOfHealthCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "healthCenterId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPopulationType = CursorUtil.getColumnIndexOrThrow(cursor, "populationType");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(cursor, "siteName");
            final int _cursorIndexOfSupervisorAgency = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorAgency");
            final int _cursorIndexOfSupervisorName = CursorUtil.getColumnIndexOrThrow(cursor, "supervisorName");
            final int _cursorIndexOfTeamNo = CursorUtil.getColumnIndexOrThrow(cursor, "teamNo");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfTehsilName = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilName");
            final int _cursorIndexOfTypeofPost = CursorUtil.getColumnIndexOrThrow(cursor, "typeofPost");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            final int _cursorIndexOfUcName = CursorUtil.getColumnIndexOrThrow(cursor, "ucName");
            final int _cursorIndexOfVillageMohallahaSt = CursorUtil.getColumnIndexOrThrow(cursor, "village_Mohallaha_St");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            final int _cursorIndexOfMember1 = CursorUtil.getColumnIndexOrThrow(cursor, "member1");
            final int _cursorIndexOfMember2 = CursorUtil.getColumnIndexOrThrow(cursor, "member2");
            // Capacity comes from the row count of the current page's cursor.
            final List<FormSubmitModel> _result = new ArrayList<FormSubmitModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final FormSubmitModel _item;
              _item = new FormSubmitModel();
              final Integer _tmpFormId;
              if (cursor.isNull(_cursorIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpAicname;
              _tmpAicname = cursor.getString(_cursorIndexOfAicname);
              _item.setAicname(_tmpAicname);
              final String _tmpArea;
              _tmpArea = cursor.getString(_cursorIndexOfArea);
              _item.setArea(_tmpArea);
              final String _tmpDayofwork;
              _tmpDayofwork = cursor.getString(_cursorIndexOfDayofwork);
              _item.setDayofwork(_tmpDayofwork);
              final String _tmpDesignationId;
              _tmpDesignationId = cursor.getString(_cursorIndexOfDesignationId);
              _item.setDesignationId(_tmpDesignationId);
              final String _tmpDesignationofmonitor;
              _tmpDesignationofmonitor = cursor.getString(_cursorIndexOfDesignationofmonitor);
              _item.setDesignationofmonitor(_tmpDesignationofmonitor);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              _item.setDistrictCode(_tmpDistrictCode);
              final String _tmpDistrictName;
              _tmpDistrictName = cursor.getString(_cursorIndexOfDistrictName);
              _item.setDistrictName(_tmpDistrictName);
              final String _tmpFormName;
              _tmpFormName = cursor.getString(_cursorIndexOfFormName);
              _item.setFormName(_tmpFormName);
              final String _tmp_1;
              // Stored form-list text is decoded back into a list by the shared converter, the
              // reverse of the conversion in bind.
              _tmp_1 = cursor.getString(_cursorIndexOfFormList);
              final ArrayList<FormList> _tmpFormList;
              _tmpFormList = __dateConverter.toFormList(_tmp_1);
              _item.setFormList(_tmpFormList);
              final Integer _tmpHealthCenterId;
              if (cursor.isNull(_cursorIndexOfHealthCenterId)) {
                _tmpHealthCenterId = null;
              } else {
                _tmpHealthCenterId = cursor.getInt(_cursorIndexOfHealthCenterId);
              }
              _item.setHealthCenterId(_tmpHealthCenterId);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpLat;
              _tmpLat = cursor.getString(_cursorIndexOfLat);
              _item.setLat(_tmpLat);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpPopulationType;
              _tmpPopulationType = cursor.getString(_cursorIndexOfPopulationType);
              _item.setPopulationType(_tmpPopulationType);
              final String _tmpSiteName;
              _tmpSiteName = cursor.getString(_cursorIndexOfSiteName);
              _item.setSiteName(_tmpSiteName);
              final String _tmpSupervisorAgency;
              _tmpSupervisorAgency = cursor.getString(_cursorIndexOfSupervisorAgency);
              _item.setSupervisorAgency(_tmpSupervisorAgency);
              final String _tmpSupervisorName;
              _tmpSupervisorName = cursor.getString(_cursorIndexOfSupervisorName);
              _item.setSupervisorName(_tmpSupervisorName);
              final String _tmpTeamNo;
              _tmpTeamNo = cursor.getString(_cursorIndexOfTeamNo);
              _item.setTeamNo(_tmpTeamNo);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              _item.setTehsilCode(_tmpTehsilCode);
              final String _tmpTehsilName;
              _tmpTehsilName = cursor.getString(_cursorIndexOfTehsilName);
              _item.setTehsilName(_tmpTehsilName);
              final String _tmpTypeofPost;
              _tmpTypeofPost = cursor.getString(_cursorIndexOfTypeofPost);
              _item.setTypeofPost(_tmpTypeofPost);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              _item.setUcCode(_tmpUcCode);
              final String _tmpUcName;
              _tmpUcName = cursor.getString(_cursorIndexOfUcName);
              _item.setUcName(_tmpUcName);
              final String _tmpVillage_Mohallaha_St;
              _tmpVillage_Mohallaha_St = cursor.getString(_cursorIndexOfVillageMohallahaSt);
              _item.setVillage_Mohallaha_St(_tmpVillage_Mohallaha_St);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              _item.setDivisionCode(_tmpDivisionCode);
              final Boolean _tmpIsSync;
              final Integer _tmp_2;
              // NULL is checked before getInt so the three-state flag survives the read; for rows
              // this query returns the value is always 0 or 1, since NULL and other numbers do not
              // equal the bound argument.
              if (cursor.isNull(_cursorIndexOfIsSync)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsSync);
              }
              if (_tmp_2 == null) {
                _tmpIsSync = null;
              } else {
                // Compared with 0 rather than 1, so any non-zero stored value reads as true.
                _tmpIsSync = _tmp_2 != 0;
              }
              _item.setSync(_tmpIsSync);
              final String _tmpMember1;
              _tmpMember1 = cursor.getString(_cursorIndexOfMember1);
              _item.setMember1(_tmpMember1);
              final String _tmpMember2;
              _tmpMember2 = cursor.getString(_cursorIndexOfMember2);
              _item.setMember2(_tmpMember2);
              _result.add(_item);
            }
            // One model per row on the current page; an empty page gives an empty list, not null.
            return _result;
          }
        };
      }
    };
  }
}
