/*
 * Saves and loads market records in Room using one RoomDatabase. insertAll writes a whole array in
 * one transaction through a prepared INSERT OR REPLACE adapter, so storing a record whose key
 * already exists overwrites it. getLatest reads back the single row whose id equals a fixed
 * literal and maps all seventeen columns by name into a MarketInfoEntity, or hands null to the
 * Continuation when that row is absent. Both methods run through CoroutinesRoom.execute and report
 * their result through the Continuation argument.
 */
package org.calnedor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.TransactionSyncDao;
import data.entity.MarketInfoEntity;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MarketInfoDaoImpl implements TransactionSyncDao {
  /**
   * The database the insertion adapter is compiled against and that both methods run on.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<MarketInfoEntity> __insertionAdapterOfMarketInfoEntity;

  public MarketInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Unlike an auto-assigned key, id is bound exactly as given, including NULL when the field is
    // null, and OR REPLACE makes a second insert with the same key overwrite the earlier row
    // instead of failing.
    this.__insertionAdapterOfMarketInfoEntity = new EntityInsertionAdapter<MarketInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MarketInfoEntity` (`id`,`changePercent24Hr`,`highBTC`,`highUSD`,`lowBTC`,`lowUSD`,`marketCapUsd`,`maxSupply`,`name`,`priceUsd`,`priceBTC`,`rank`,`supply`,`symbol`,`took`,`volumeUsd24Hr`,`vwap24Hr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slots 1 to 17 follow the column list in createQuery one for one, so adding, removing or
      // reordering a column means changing both the query text and this bind order together.
      @Override
      public void bind(SupportSQLiteStatement statement, MarketInfoEntity value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        // Boxed Double fields are checked for null first; a null binds SQL NULL, otherwise the
        // value is unboxed into bindDouble.
        if (value.changePercent24Hr == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, value.changePercent24Hr);
        }
        if (value.highBTC == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.highBTC);
        }
        // Only five slots are bound as doubles, the three boxed fields and the two primitive
        // prices; the other twelve fields, including this one, go through bindString and are
        // stored as text.
        if (value.highUSD == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.highUSD);
        }
        if (value.lowBTC == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, value.lowBTC);
        }
        if (value.lowUSD == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.lowUSD);
        }
        if (value.marketCapUsd == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.marketCapUsd);
        }
        if (value.maxSupply == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.maxSupply);
        }
        if (value.name == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.name);
        }
        // Both prices are primitive doubles, so these two slots are always bound as numbers and
        // never as NULL.
        statement.bindDouble(10, value.priceUsd);
        statement.bindDouble(11, value.priceBTC);
        if (value.rank == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.rank);
        }
        if (value.supply == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.supply);
        }
        if (value.symbol == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.symbol);
        }
        if (value.took == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.took);
        }
        if (value.volumeUsd24Hr == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.volumeUsd24Hr);
        }
        if (value.vwap24Hr == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.vwap24Hr);
        }
      }
    };
  }

  @Override
  public Object insertAll(final MarketInfoEntity[] market,
      final Continuation<? super Unit> continuation) {
    // true runs the callable as a transactional write, so all entities land together or, on an
    // exception, none of them do.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          // __db.setTransactionSuccessful() is reached only when the adapter takes the whole
          // array without throwing. __db.endTransaction() runs in every case.
          __insertionAdapterOfMarketInfoEntity.insert(market);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLatest(final Continuation<? super MarketInfoEntity> continuation) {
    // The id is a fixed literal in the SQL text, so this query takes no arguments and only ever
    // finds a row that some insert stored under exactly that id.
    final String _sql = "SELECT * FROM MarketInfoEntity WHERE id = 'stealth'";
    // Acquired from Room's query pool with zero bind arguments and handed back in the finally
    // block below after one use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction; the cancellation signal is passed to
    // CoroutinesRoom.execute alongside the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarketInfoEntity>() {
      @Override
      public MarketInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name rather than position, and a missing column throws
          // instead of returning a negative index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChangePercent24Hr = CursorUtil.getColumnIndexOrThrow(_cursor, "changePercent24Hr");
          final int _cursorIndexOfHighBTC = CursorUtil.getColumnIndexOrThrow(_cursor, "highBTC");
          final int _cursorIndexOfHighUSD = CursorUtil.getColumnIndexOrThrow(_cursor, "highUSD");
          final int _cursorIndexOfLowBTC = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBTC");
          final int _cursorIndexOfLowUSD = CursorUtil.getColumnIndexOrThrow(_cursor, "lowUSD");
          final int _cursorIndexOfMarketCapUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCapUsd");
          final int _cursorIndexOfMaxSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSupply");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUsd");
          final int _cursorIndexOfPriceBTC = CursorUtil.getColumnIndexOrThrow(_cursor, "priceBTC");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "supply");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfTook = CursorUtil.getColumnIndexOrThrow(_cursor, "took");
          final int _cursorIndexOfVolumeUsd24Hr = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeUsd24Hr");
          final int _cursorIndexOfVwap24Hr = CursorUtil.getColumnIndexOrThrow(_cursor, "vwap24Hr");
          final MarketInfoEntity _result;
          // Only the first row is read; if the table holds no row with that id the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Double _tmpChangePercent24Hr;
            if (_cursor.isNull(_cursorIndexOfChangePercent24Hr)) {
              _tmpChangePercent24Hr = null;
            } else {
              _tmpChangePercent24Hr = _cursor.getDouble(_cursorIndexOfChangePercent24Hr);
            }
            final Double _tmpHighBTC;
            if (_cursor.isNull(_cursorIndexOfHighBTC)) {
              _tmpHighBTC = null;
            } else {
              _tmpHighBTC = _cursor.getDouble(_cursorIndexOfHighBTC);
            }
            final String _tmpHighUSD;
            if (_cursor.isNull(_cursorIndexOfHighUSD)) {
              _tmpHighUSD = null;
            } else {
              _tmpHighUSD = _cursor.getString(_cursorIndexOfHighUSD);
            }
            final Double _tmpLowBTC;
            if (_cursor.isNull(_cursorIndexOfLowBTC)) {
              _tmpLowBTC = null;
            } else {
              _tmpLowBTC = _cursor.getDouble(_cursorIndexOfLowBTC);
            }
            final String _tmpLowUSD;
            if (_cursor.isNull(_cursorIndexOfLowUSD)) {
              _tmpLowUSD = null;
            } else {
              _tmpLowUSD = _cursor.getString(_cursorIndexOfLowUSD);
            }
            final String _tmpMarketCapUsd;
            if (_cursor.isNull(_cursorIndexOfMarketCapUsd)) {
              _tmpMarketCapUsd = null;
            } else {
              _tmpMarketCapUsd = _cursor.getString(_cursorIndexOfMarketCapUsd);
            }
            final String _tmpMaxSupply;
            if (_cursor.isNull(_cursorIndexOfMaxSupply)) {
              _tmpMaxSupply = null;
            } else {
              _tmpMaxSupply = _cursor.getString(_cursorIndexOfMaxSupply);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The two prices are read into primitives without a null check, matching the way
            // insertAll always binds them as numbers.
            final double _tmpPriceUsd;
            _tmpPriceUsd = _cursor.getDouble(_cursorIndexOfPriceUsd);
            final double _tmpPriceBTC;
            _tmpPriceBTC = _cursor.getDouble(_cursorIndexOfPriceBTC);
            final String _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getString(_cursorIndexOfRank);
            }
            final String _tmpSupply;
            if (_cursor.isNull(_cursorIndexOfSupply)) {
              _tmpSupply = null;
            } else {
              _tmpSupply = _cursor.getString(_cursorIndexOfSupply);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpTook;
            if (_cursor.isNull(_cursorIndexOfTook)) {
              _tmpTook = null;
            } else {
              _tmpTook = _cursor.getString(_cursorIndexOfTook);
            }
            final String _tmpVolumeUsd24Hr;
            if (_cursor.isNull(_cursorIndexOfVolumeUsd24Hr)) {
              _tmpVolumeUsd24Hr = null;
            } else {
              _tmpVolumeUsd24Hr = _cursor.getString(_cursorIndexOfVolumeUsd24Hr);
            }
            final String _tmpVwap24Hr;
            if (_cursor.isNull(_cursorIndexOfVwap24Hr)) {
              _tmpVwap24Hr = null;
            } else {
              _tmpVwap24Hr = _cursor.getString(_cursorIndexOfVwap24Hr);
            }
            // Constructor arguments are passed in the same order as the columns in the insert
            // query, from id through vwap24Hr.
            _result = new MarketInfoEntity(_tmpId,_tmpChangePercent24Hr,_tmpHighBTC,_tmpHighUSD,_tmpLowBTC,_tmpLowUSD,_tmpMarketCapUsd,_tmpMaxSupply,_tmpName,_tmpPriceUsd,_tmpPriceBTC,_tmpRank,_tmpSupply,_tmpSymbol,_tmpTook,_tmpVolumeUsd24Hr,_tmpVwap24Hr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
