/*
 * Writes batches of TransactionHdOutputEntity rows to their table, one Room transaction per batch,
 * binding each entity's eight fields in the insert statement's column order.
 */
package org.calnedor.database.dao;

import converter.Converters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.TransactionInsertDao;

import data.entity.TransactionHdOutputEntity;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionHdOutputDaoImpl implements TransactionInsertDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TransactionHdOutputEntity> __insertionAdapterOfTransactionHdOutputEntity;

  public final Converters bigDecimalConverter = new Converters();

  public TransactionHdOutputDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__insertionAdapterOfTransactionHdOutputEntity = new EntityInsertionAdapter<TransactionHdOutputEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an entity that clashes with a stored row on a unique or primary key
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `TransactionHdOutputEntity` (`uuid`,`next_txid`,`next_vout`,`vout`,`is_spent`,`address`,`transaction_id`,`amount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionHdOutputEntity value) {
        // Android's bindString rejects null, so each nullable field is checked first and bound as
        // NULL.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.nextTransactionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nextTransactionId);
        }
        if (value.nextVIn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.nextVIn);
        }
        if (value.vOut == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.vOut);
        }
        final int _tmp;
        // is_spent is stored as 1 or 0; findUnspentByAccountName in TransactionHdDaoImpl keeps
        // only rows where it is 0.
        _tmp = value.isSpent ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.address);
        }
        if (value.transactionId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.transactionId);
        }
        // The amount is stored as a Double through a Converters instance; TransactionHdDaoImpl
        // reads the column back as unspentAmount with its own Converters.
        Double amountTmp = bigDecimalConverter.decimalToDouble(value.amount);
        if (amountTmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, amountTmp);
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<TransactionHdOutputEntity> entity,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All inserts of one call share a transaction, so an exception leaves none of them stored.
        // The result holds one row id per entity, in list order.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfTransactionHdOutputEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
