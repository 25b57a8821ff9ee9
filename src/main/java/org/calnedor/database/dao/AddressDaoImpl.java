/*
 * Stores and reads address rows through Room, with one RoomDatabase shared by the two entity
 * adapters, the shared delete statement and every query built here. Writes go through
 * CoroutinesRoom.execute inside a database transaction and finish the Continuation with
 * Unit.INSTANCE. Reads either return LiveData lists that re-run their query whenever the
 * AddressEntity table is invalidated, or hand one entity or null to a Continuation. Every read
 * maps cursor columns by name into the AddressEntity constructor, turning SQL NULL into null
 * strings and the integer favorite column into a boolean.
 */
package org.calnedor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.TransactionDao;
import data.entity.AddressEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AddressDaoImpl implements TransactionDao {
  /**
   * The database every adapter, statement and query in this class compiles against and runs on;
   * the constructor hands it to each adapter before any method can use them.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;
  public final EntityDeletionOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is written without a
    // caller-chosen id, while any other id, say 7, is written as given and OR REPLACE swaps out
    // the row it conflicts with instead of failing.
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AddressEntity` (`id`,`name`,`description`,`address`,`favorite`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Placeholder indices follow the column order in createQuery (1 id, 2 name, 3 description, 4
      // address, 5 favorite), so reordering one side means reordering the other; null strings are
      // bound as SQL NULL instead of being passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement statement, AddressEntity value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.description == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.description);
        }
        if (value.address == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.address);
        }
        // The boolean is stored as an integer, true as 1 and false as 0, which is what the
        // favorite = 1 filter in getAllRecentLive matches.
        final int _tmp;
        _tmp = value.favorite ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    new AtomicBoolean(false);
    // The id is bound twice, as the new value in slot 1 and as the WHERE key in slot 6, so an
    // update never moves a row to another id; an entity whose id matches no row changes nothing.
    this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `AddressEntity` SET `id` = ?,`name` = ?,`description` = ?,`address` = ?,`favorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AddressEntity value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        if (value.description == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.description);
        }
        if (value.address == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.address);
        }
        final int _tmp;
        _tmp = value.favorite ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.id);
      }
    };
    new AtomicBoolean(false);
    // One compiled DELETE with a single id placeholder, held for the life of this object and
    // borrowed and returned by getSummaryById on each call.
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AddressEntity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final AddressEntity[] entities,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a transactional write through CoroutinesRoom, and the
    // continuation resumes with what the callable returns or the exception it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Throws when reached on the main thread unless the database was configured to allow it,
        // before any transaction is opened.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // __db.setTransactionSuccessful() is reached only when every entity has been handed to
          // the adapter without an exception. __db.endTransaction() in finally runs either way.
          __insertionAdapterOfAddressEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<AddressEntity>> getAllLive() {
    // NOCASE makes the order ignore letter case, so "bob" sorts before "Carol"; SQLite places rows
    // with a NULL name first in ascending order.
    final String _sql = "SELECT * FROM AddressEntity ORDER BY name COLLATE NOCASE ASC";
    // The pooled query is reused by every re-run of call below, so it is released only in
    // finalize, not after each query; releasing it earlier would hand it back to the pool while
    // the LiveData may still query with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the AddressEntity table and runs call outside a transaction; each
    // invalidation while it is observed produces a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AddressEntity"}, false, new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Any nonzero stored value reads as true, so 1 and 2 both become a favorite, and 0 or
            // NULL becomes false.
            _tmpFavorite = _tmp != 0;
            _item = new AddressEntity(_tmpId,_tmpName,_tmpDescription,_tmpAddress,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AddressEntity>> getAllRecentLive() {
    // Only rows whose favorite column equals exactly 1 are returned, in the same case-insensitive
    // name order as getAllLive, and the same finalize-only release applies to this statement.
    final String _sql = "SELECT * FROM AddressEntity WHERE favorite = 1 ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AddressEntity"}, false, new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item = new AddressEntity(_tmpId,_tmpName,_tmpDescription,_tmpAddress,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final int id, final Continuation<? super AddressEntity> continuation) {
    final String _sql = "SELECT * FROM AddressEntity WHERE id = ?";
    // The query is acquired with one argument slot, and the id is bound at index 1 before the
    // callable is scheduled, so the callable reads a fully bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AddressEntity>() {
      @Override
      public AddressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final AddressEntity _result;
          // Only the first row is read; when no row has this id the continuation receives null
          // instead of an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _result = new AddressEntity(_tmpId,_tmpName,_tmpDescription,_tmpAddress,_tmpFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData queries, this statement serves one call, so it goes back to the
          // pool as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with this id rather than reading it. It completes with Unit.INSTANCE whatever
   * number of rows was removed, including none.
   */
  @Override
  public Object getSummaryById(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // _stmt comes from a field shared by every call to this method, so it is given back in the
        // finally block after __db.endTransaction().
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // hand the shared statement back so it can be reused
          __preparedStmtOfDeleteAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final AddressEntity[] entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity in array order within the surrounding
          // transaction, so an exception on any entity rolls back the updates made for earlier
          // ones.
          __updateAdapterOfAddressEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
