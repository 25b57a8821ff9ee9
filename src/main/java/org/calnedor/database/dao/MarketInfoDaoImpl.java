package org.calnedor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import dao.MarketInfoDao;
import data.entity.MarketInfoEntity;
import java.util.concurrent.Callable;

import x0.m_2;

/**
 * DAO for MarketInfoEntity with one bulk insert and one lookup by a fixed id.
 */
public final class MarketInfoDaoImpl implements MarketInfoDao {
  public final RoomDatabase __db;
  public final x0.f_2<MarketInfoEntity> __insertionAdapterOfMarketInfoEntity;

  public MarketInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketInfoEntity = new x0.f_2<MarketInfoEntity>(__db) {
      @Override
      public String c() {
        // Seventeen placeholders, one per column, and no nullif, so id is bound as given. OR
        // REPLACE overwrites any row that clashes on a unique column, so repeated inserts with the
        // same id keep one row.
        return "INSERT OR REPLACE INTO `MarketInfoEntity` (`id`,`changePercent24Hr`,`highBTC`,`highUSD`,`lowBTC`,`lowUSD`,`marketCapUsd`,`maxSupply`,`name`,`priceUsd`,`priceBTC`,`rank`,`supply`,`symbol`,`took`,`volumeUsd24Hr`,`vwap24Hr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(a1.e_2 statement, MarketInfoEntity value) {
        // Positions 1 to 17 follow the column list. Moving a column means renumbering every later
        // position and the constructor order in getLatest.
        if (value.id == null) {
          statement.P(1);
        } else {
          statement.y(1, value.id);
        }
        // Fields held as Double use a different bind call from String fields. highBTC and lowBTC
        // are Double while highUSD and lowUSD are String, so a type change must be made in both
        // the bind and the read code.
        if (value.changePercent24Hr == null) {
          statement.P(2);
        } else {
          statement.S(2, value.changePercent24Hr);
        }
        if (value.highBTC == null) {
          statement.P(3);
        } else {
          statement.S(3, value.highBTC);
        }
        if (value.highUSD == null) {
          statement.P(4);
        } else {
          statement.y(4, value.highUSD);
        }
        if (value.lowBTC == null) {
          statement.P(5);
        } else {
          statement.S(5, value.lowBTC);
        }
        if (value.lowUSD == null) {
          statement.P(6);
        } else {
          statement.y(6, value.lowUSD);
        }
        if (value.marketCapUsd == null) {
          statement.P(7);
        } else {
          statement.y(7, value.marketCapUsd);
        }
        if (value.maxSupply == null) {
          statement.P(8);
        } else {
          statement.y(8, value.maxSupply);
        }
        if (value.name == null) {
          statement.P(9);
        } else {
          statement.y(9, value.name);
        }
        // priceUsd and priceBTC are primitives, so they are always bound and are never stored as
        // null from here.
        statement.S(10, value.priceUsd);
        statement.S(11, value.priceBTC);
        if (value.rank == null) {
          statement.P(12);
        } else {
          statement.y(12, value.rank);
        }
        if (value.supply == null) {
          statement.P(13);
        } else {
          statement.y(13, value.supply);
        }
        if (value.symbol == null) {
          statement.P(14);
        } else {
          statement.y(14, value.symbol);
        }
        if (value.took == null) {
          statement.P(15);
        } else {
          statement.y(15, value.took);
        }
        if (value.volumeUsd24Hr == null) {
          statement.P(16);
        } else {
          statement.y(16, value.volumeUsd24Hr);
        }
        if (value.vwap24Hr == null) {
          statement.P(17);
        } else {
          statement.y(17, value.vwap24Hr);
        }
      }
    };
  }

  @Override
  public Object insertAll(final MarketInfoEntity[] market,
      final bi.c_2 continuation) {
    return x0.c_2.c(__db, true, new Callable<zh.f_2>() {
      @Override
      public zh.f_2 call() throws Exception {
        __db.a();
        __db.h();
        try {
          // __db.m() is reached only when the adapter takes the whole array without throwing.
          // __db.i() runs in every case.
          __insertionAdapterOfMarketInfoEntity.g(market);
          __db.m();
          return zh.f_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLatest(final bi.c_2<? super MarketInfoEntity> continuation) {
    // Reads only the row whose id is the literal 'stealth'. Rows for any other id are written by
    // insertAll but never read here.
    final String _sql = "SELECT * FROM MarketInfoEntity WHERE id = 'stealth'";
    // The 0 means no arguments, since the id is written into the SQL itself.
    final m_2 _statement = m_2.a(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return x0.c_2.b(__db, false, _cancellationSignal, new Callable<MarketInfoEntity>() {
      @Override
      public MarketInfoEntity call() throws Exception {
        final Cursor _cursor = z0.c_2.b(__db, _statement, false, null);
        try {
          // Indices are found by column name, so the column order in the table does not matter.
          final int _cursorIndexOfId = z0.b_2.a(_cursor, "id");
          final int _cursorIndexOfChangePercent24Hr = z0.b_2.a(_cursor, "changePercent24Hr");
          final int _cursorIndexOfHighBTC = z0.b_2.a(_cursor, "highBTC");
          final int _cursorIndexOfHighUSD = z0.b_2.a(_cursor, "highUSD");
          final int _cursorIndexOfLowBTC = z0.b_2.a(_cursor, "lowBTC");
          final int _cursorIndexOfLowUSD = z0.b_2.a(_cursor, "lowUSD");
          final int _cursorIndexOfMarketCapUsd = z0.b_2.a(_cursor, "marketCapUsd");
          final int _cursorIndexOfMaxSupply = z0.b_2.a(_cursor, "maxSupply");
          final int _cursorIndexOfName = z0.b_2.a(_cursor, "name");
          final int _cursorIndexOfPriceUsd = z0.b_2.a(_cursor, "priceUsd");
          final int _cursorIndexOfPriceBTC = z0.b_2.a(_cursor, "priceBTC");
          final int _cursorIndexOfRank = z0.b_2.a(_cursor, "rank");
          final int _cursorIndexOfSupply = z0.b_2.a(_cursor, "supply");
          final int _cursorIndexOfSymbol = z0.b_2.a(_cursor, "symbol");
          final int _cursorIndexOfTook = z0.b_2.a(_cursor, "took");
          final int _cursorIndexOfVolumeUsd24Hr = z0.b_2.a(_cursor, "volumeUsd24Hr");
          final int _cursorIndexOfVwap24Hr = z0.b_2.a(_cursor, "vwap24Hr");
          final MarketInfoEntity _result;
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
            // The two price columns are read without an isNull check, matching their always-bound
            // primitive fields.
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
            // Argument order must follow the MarketInfoEntity constructor, which here matches the
            // column order.
            _result = new MarketInfoEntity(_tmpId,_tmpChangePercent24Hr,_tmpHighBTC,_tmpHighUSD,_tmpLowBTC,_tmpLowUSD,_tmpMarketCapUsd,_tmpMaxSupply,_tmpName,_tmpPriceUsd,_tmpPriceBTC,_tmpRank,_tmpSupply,_tmpSymbol,_tmpTook,_tmpVolumeUsd24Hr,_tmpVwap24Hr);
          } else {
            // No matching row gives null. If several rows match, only the first is used.
            _result = null;
          }
          return _result;
        } finally {
          // This statement serves a single query, so it is released here together with the cursor.
          _cursor.close();
          _statement.b();
        }
      }
    }, continuation);
  }
}
