/*
 * Carries out the User table's write and paged read against one RoomDatabase. insert runs a shared
 * insertion adapter inside its own transaction, binding each User property to a numbered
 * placeholder. findAll hands back a factory whose data sources page through the table and turn
 * each cursor row back into a User. Both paths depend on the same nine columns, so the INSERT
 * column list, the bind positions, the cursor reads and the User constructor order must change
 * together.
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

import com.prinonia.mvvm.data.db.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `User` table. Inserting an existing id replaces that row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it holds the SQL text and the bind
  // step below.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list: number 1 is id, 2 is userType, and so on up to 9
        // for ucCode, which is the numbering bind uses.
        return "INSERT OR REPLACE INTO `User` (`id`,`userType`,`userLVL`,`firstName`,`lastName`,`districtCode`,`divisionCode`,`tehsilCode`,`ucCode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id is a non-null Int and is bound directly. Each String that follows is checked first,
        // and a null is written as SQL NULL through bindNull instead of being passed to
        // bindString.
        stmt.bindLong(1, value.getId());
        if (value.getUserType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserType());
        }
        if (value.getUserLVL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserLVL());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getDistrictCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistrictCode());
        }
        if (value.getDivisionCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDivisionCode());
        }
        if (value.getTehsilCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTehsilCode());
        }
        if (value.getUcCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUcCode());
        }
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Fails fast if a suspending transaction is in progress on this database, because this method
    // takes the blocking transaction path.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single statement. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception, so the transaction is never left open; without the success mark
      // it ends as a rollback.
      __db.endTransaction();
    }
  }

  // Returns a factory rather than rows. Each create() yields a fresh data source over the same
  // query, and the paging library asks for a new one when the old source is invalidated.
  @Override
  public DataSource.Factory<Integer, User> findAll() {
    final String _sql = "SELECT * FROM user";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // Naming the "user" table makes the source watch it, so writes such as insert invalidate
        // the current source. false means page reads are not wrapped in a transaction.
        return new LimitOffsetDataSource<User>(__db, _statement, false, "user") {
          // Turns one page's cursor into Users. The paging source has already limited the cursor
          // to that page's LIMIT/OFFSET window.
          @Override
          protected List<User> convertRows(Cursor cursor) {
            // Columns are looked up by name, not position, so the column order of SELECT * does
            // not matter; a missing column throws instead of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            final int _cursorIndexOfUserLVL = CursorUtil.getColumnIndexOrThrow(cursor, "userLVL");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(cursor, "districtCode");
            final int _cursorIndexOfDivisionCode = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
            final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(cursor, "tehsilCode");
            final int _cursorIndexOfUcCode = CursorUtil.getColumnIndexOrThrow(cursor, "ucCode");
            // Sized from the cursor's row count so the list never regrows; a page with no rows
            // yields an empty list.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop stops after the last row.
            while (cursor.moveToNext()) {
              final User _item;
              final int _tmpId;
              // A NULL in any text column comes back as null from getString, which the nullable
              // User properties accept.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpUserType;
              _tmpUserType = cursor.getString(_cursorIndexOfUserType);
              final String _tmpUserLVL;
              _tmpUserLVL = cursor.getString(_cursorIndexOfUserLVL);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpDistrictCode;
              _tmpDistrictCode = cursor.getString(_cursorIndexOfDistrictCode);
              final String _tmpDivisionCode;
              _tmpDivisionCode = cursor.getString(_cursorIndexOfDivisionCode);
              final String _tmpTehsilCode;
              _tmpTehsilCode = cursor.getString(_cursorIndexOfTehsilCode);
              final String _tmpUcCode;
              _tmpUcCode = cursor.getString(_cursorIndexOfUcCode);
              // Arguments follow the User constructor's declared order, which is also the INSERT
              // column order.
              _item = new User(_tmpId,_tmpUserType,_tmpUserLVL,_tmpFirstName,_tmpLastName,_tmpDistrictCode,_tmpDivisionCode,_tmpTehsilCode,_tmpUcCode);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
