package org.calnedor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import dao.AddressDao;
import data.entity.AddressEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import x0.m_2;
import x0.o_2;

/**
 * DAO for AddressEntity. Each write runs its statements inside try/finally, so the closing call on
 * __db happens even when a statement throws.
 */
public final class AddressDaoImpl implements AddressDao {
  public final RoomDatabase __db;
  public final x0.f_2<AddressEntity> __insertionAdapterOfAddressEntity;
  public final x0.e_2<AddressEntity> __updateAdapterOfAddressEntity;
  public final o_2 __preparedStmtOfDeleteAddress;

  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new x0.f_2<AddressEntity>(__db) {
      @Override
      public String c() {
        // nullif turns an id of 0 into NULL, so an entity built with id 0 is not stored under id
        // 0. Any other id is written as given, and OR REPLACE overwrites a row that clashes on a
        // unique column.
        return "INSERT OR REPLACE INTO `AddressEntity` (`id`,`name`,`description`,`address`,`favorite`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void e(a1.e_2 statement, AddressEntity value) {
        // Positions 1 to 5 follow the column order in the SQL above. A null text field takes its
        // own branch instead of the text call.
        statement.r0(1, value.id);
        if (value.name == null) {
          statement.P(2);
        } else {
          statement.y(2, value.name);
        }
        if (value.description == null) {
          statement.P(3);
        } else {
          statement.y(3, value.description);
        }
        if (value.address == null) {
          statement.P(4);
        } else {
          statement.y(4, value.address);
        }
        final int _tmp;
        // favorite is stored only as 1 or 0. Readers treat any nonzero value as true, and
        // getAllRecentLive matches exactly 1.
        _tmp = value.favorite ? 1 : 0;
        statement.r0(5, _tmp);
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfAddressEntity = new x0.e_2<AddressEntity>(__db) {
      @Override
      public String c() {
        // The id is bound twice, at position 1 to set it and at position 6 to select the row, both
        // from value.id. So this update never moves a row to another id, and a value with no
        // matching row changes nothing.
        return "UPDATE OR REPLACE `AddressEntity` SET `id` = ?,`name` = ?,`description` = ?,`address` = ?,`favorite` = ? WHERE `id` = ?";
      }

      @Override
      public void e(a1.e_2 statement, AddressEntity value) {
        statement.r0(1, value.id);
        if (value.name == null) {
          statement.P(2);
        } else {
          statement.y(2, value.name);
        }
        if (value.description == null) {
          statement.P(3);
        } else {
          statement.y(3, value.description);
        }
        if (value.address == null) {
          statement.P(4);
        } else {
          statement.y(4, value.address);
        }
        final int _tmp;
        _tmp = value.favorite ? 1 : 0;
        statement.r0(5, _tmp);
        statement.r0(6, value.id);
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAddress = new o_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM AddressEntity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final AddressEntity[] entities,
      final bi.c_2 continuation) {
    return x0.c_2.c(__db, true, new Callable<zh.f_2>() {
      @Override
      public zh.f_2 call() throws Exception {
        __db.a();
        __db.h();
        try {
          // __db.m() is reached only when every entity has been handed to the adapter without an
          // exception. __db.i() in finally runs either way.
          __insertionAdapterOfAddressEntity.g(entities);
          __db.m();
          return zh.f_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<AddressEntity>> getAllLive() {
    // NOCASE folds only ASCII letters. SQLite sorts NULL names ahead of all others in ascending
    // order.
    final String _sql = "SELECT * FROM AddressEntity ORDER BY name COLLATE NOCASE ASC";
    final m_2 _statement = m_2.a(_sql, 0);
    // Only the AddressEntity table is named here, matching the single table the query reads.
    return __db.e.b(new String[]{"AddressEntity"}, false, new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() throws Exception {
        final Cursor _cursor = z0.c_2.b(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order that SELECT * returns does not matter.
          final int _cursorIndexOfId = z0.b_2.a(_cursor, "id");
          final int _cursorIndexOfName = z0.b_2.a(_cursor, "name");
          final int _cursorIndexOfDescription = z0.b_2.a(_cursor, "description");
          final int _cursorIndexOfAddress = z0.b_2.a(_cursor, "address");
          final int _cursorIndexOfFavorite = z0.b_2.a(_cursor, "favorite");
          // The list is sized from the row count. An empty table yields an empty list, never null.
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

      // call() may run many times against this one _statement, so it is released only here rather
      // than after each query, unlike getById.
      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }

  @Override
  public LiveData<List<AddressEntity>> getAllRecentLive() {
    // Same mapping as getAllLive, but only rows whose favorite column holds 1.
    final String _sql = "SELECT * FROM AddressEntity WHERE favorite = 1 ORDER BY name COLLATE NOCASE ASC";
    final m_2 _statement = m_2.a(_sql, 0);
    return __db.e.b(new String[]{"AddressEntity"}, false, new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() throws Exception {
        final Cursor _cursor = z0.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = z0.b_2.a(_cursor, "id");
          final int _cursorIndexOfName = z0.b_2.a(_cursor, "name");
          final int _cursorIndexOfDescription = z0.b_2.a(_cursor, "description");
          final int _cursorIndexOfAddress = z0.b_2.a(_cursor, "address");
          final int _cursorIndexOfFavorite = z0.b_2.a(_cursor, "favorite");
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
        _statement.b();
      }
    });
  }

  /**
   * Returns the row with this id, or null when none exists. Only the first row is read.
   */
  @Override
  public Object getById(final int id, final bi.c_2<? super AddressEntity> continuation) {
    final String _sql = "SELECT * FROM AddressEntity WHERE id = ?";
    // The 1 matches the single ? in _sql.
    final m_2 _statement = m_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.r0(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return x0.c_2.b(__db, false, _cancellationSignal, new Callable<AddressEntity>() {
      @Override
      public AddressEntity call() throws Exception {
        final Cursor _cursor = z0.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = z0.b_2.a(_cursor, "id");
          final int _cursorIndexOfName = z0.b_2.a(_cursor, "name");
          final int _cursorIndexOfDescription = z0.b_2.a(_cursor, "description");
          final int _cursorIndexOfAddress = z0.b_2.a(_cursor, "address");
          final int _cursorIndexOfFavorite = z0.b_2.a(_cursor, "favorite");
          final AddressEntity _result;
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
          _statement.b();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with this id rather than reading it. It completes with zh.f_2.a whatever
   * number of rows was removed, including none.
   */
  @Override
  public Object getSummaryById(final int id, final bi.c_2<? super zh.f_2> continuation) {
    return x0.c_2.c(__db, true, new Callable<zh.f_2>() {
      @Override
      public zh.f_2 call() throws Exception {
        // _stmt comes from a field shared by every call to this method, so it is given back in the
        // finally block after __db.i().
        final a1.e_2 _stmt = __preparedStmtOfDeleteAddress.a();
        int _argIndex = 1;
        _stmt.r0(_argIndex, id);
        __db.a();
        __db.h();
        try {
          _stmt.K();
          __db.m();
          return zh.f_2.a;
        } finally {
          __db.i();
          // hand the shared statement back so it can be reused
          final o_2 _sharedStatement = __preparedStmtOfDeleteAddress;
          if (_stmt == _sharedStatement.c) {
            _sharedStatement.a_5.set(false);
          }
        }
      }
    }, continuation);
  }

  /**
   * Same structure as insertAll. Each entity is matched by its own id, so an entity whose id has
   * no row is skipped, not inserted.
   */
  @Override
  public Object updateAll(final AddressEntity[] entities,
      final bi.c_2 continuation) {
    return x0.c_2.c(__db, true, new Callable<zh.f_2>() {
      @Override
      public zh.f_2 call() throws Exception {
        __db.a();
        __db.h();
        try {
          __updateAdapterOfAddressEntity.g(entities);
          __db.m();
          return zh.f_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }
}
