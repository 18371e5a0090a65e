/*
 * Implements BookmarkDao on the shared database. delete runs a prepared DELETE in a transaction;
 * findAll returns a factory whose sources page through the table with LIMIT and OFFSET and rebuild
 * each row as a Bookmark.
 */
package com.prinonia.mvvm.data.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonia.mvvm.data.db.entity.Bookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `Bookmark` table. Deletes match on `id` alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // handle() returns the number of rows removed, which delete ignores, so a bookmark whose id
    // matches no row is a silent no-op.
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Bookmark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void delete(final Bookmark bookmark) {
    // Blocking calls are refused inside a suspending transaction; on commit the bookmark table is
    // marked changed, so open findAll sources reload.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookmark.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Bookmark> findAll() {
    final String _sql = "SELECT * FROM bookmark";
    // The query takes no arguments and is acquired once, then shared by every data source the
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Bookmark>() {
      @Override
      public LimitOffsetDataSource<Bookmark> create() {
        // "bookmark" names the table whose changes invalidate the source; false means the count
        // and the page load are not wrapped in one transaction.
        return new LimitOffsetDataSource<Bookmark>(__db, _statement, false, "bookmark") {
          @Override
          protected List<Bookmark> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Capacity equals the page's row count: a 20-row page allocates 20 slots.
            final List<Bookmark> _result = new ArrayList<Bookmark>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Bookmark _item;
              final int _tmpId;
              // The id column is NOT NULL, so it is read without a check; a NULL name comes back
              // from getString as null.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item = new Bookmark(_tmpId,_tmpName);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
