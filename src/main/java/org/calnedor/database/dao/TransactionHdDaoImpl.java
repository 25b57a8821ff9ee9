/*
 * Stores TransactionHdEntity objects in the TransactionHdEntity table of a Room database, reads
 * them back, and joins them with TransactionHdOutputEntity to list each account's unspent outputs.
 * Both write adapters bind the eleven columns in one fixed order. The embedded block info is
 * flattened into five nullable columns, and amounts and address lists pass through converters; the
 * read paths rebuild entities with the reverse mapping. The suspending methods hand their work to
 * CoroutinesRoom.execute, while getRawValues and findUnspentByAccountName block the calling
 * thread. getFlowById re-runs its query whenever the table changes.
 */
package org.calnedor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.AddressConverter;
import converter.Converters;

import dao.TransactionHdDao;
import dao.TransactionRawValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.calnedor.database.dto.UnspentTransactionDto;
import org.calnedor.database.dto.UnspentTransactionHd;
import org.calnedor.database.entity.TransactionHdEntity;
import org.calnedor.database.entity.TransactionHdInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionHdDaoImpl implements TransactionHdDao {
  // Database that every query, shared statement and transaction in this class runs against; it is
  // also where the address converter is looked up.
  public final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so an entity that clashes with a stored row on a
  // unique or primary key replaces that row instead of failing. Only insertAll uses it.
  public final EntityInsertionAdapter<TransactionHdEntity> __insertionAdapterOfTransactionHdEntity;

  // Turns BigDecimal amounts into the Double stored in REAL columns and back again; the class
  // creates it itself rather than asking the database for it.
  public final Converters bigDecimalConverter = new Converters();

  // Updates rows matched by pk_txid and is used only by updateAll; UPDATE OR ABORT makes a
  // constraint violation fail the statement.
  public final EntityDeletionOrUpdateAdapter<TransactionHdEntity> __updateAdapterOfTransactionHdEntity;

  // Pooled DELETE statement: acquire it before binding and release it afterwards, so the next
  // deleteByAccountName call can reuse the compiled statement.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAccountName;

  // Null until __getAddressConverter first runs, so read it only through that method.
  public AddressConverter __addressConverter;

  // Builds the two entity adapters and the shared delete statement; they are shared statements,
  // which compile their SQL lazily on first acquire.
  public TransactionHdDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionHdEntity = new EntityInsertionAdapter<TransactionHdEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: 1 id, 2 amount, 3 account name, 4
        // account index, 5 raw value, 6 addresses, 7 to 11 the block info fields.
        return "INSERT OR REPLACE INTO `TransactionHdEntity` (`pk_txid`,`account_balance_change`,`fk_AccountEntity_accountName`,`fk_AccountEntity_accountIndex`,`raw_value`,`addresses`,`block_hash`,`block_time`,`confirmations`,`height`,`vtx`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionHdEntity value) {
        // Android's bindString rejects null, so every nullable value is checked first and bound as
        // NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        // The BigDecimal is stored as the converter's Double, and a null result becomes NULL; the
        // readers reverse this with doubleToDecimal.
        Double amountTmp = bigDecimalConverter.decimalToDouble(value.getAmount());
        if (amountTmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, amountTmp);
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountName());
        }
        // The account index is a primitive int, so it is never NULL and needs no check.
        stmt.bindLong(4, value.getAccountIndex());
        if (value.getRawValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRawValue());
        }

        // The address list is stored as one string produced by the address converter; the readers
        // rebuild the list with fromDatabaseString.
        final String _tmp = __getAddressConverter().toDatabaseString(value.getAddresses());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The embedded block info fills columns 7 to 11, and a null info binds five NULLs. Readers
        // turn a row whose five columns are all NULL back into a null info, so an info object
        // whose five fields are all null also reads back as null.
        final TransactionHdInfo _tmpInfo = value.getInfo();
        if (_tmpInfo != null) {
          if (_tmpInfo.getBlockhash() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpInfo.getBlockhash());
          }
          if (_tmpInfo.getBlocktime() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpInfo.getBlocktime());
          }
          if (_tmpInfo.getConfirmations() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpInfo.getConfirmations());
          }
          if (_tmpInfo.getHeight() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpInfo.getHeight());
          }
          if (_tmpInfo.getVtx() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpInfo.getVtx());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfTransactionHdEntity = new EntityDeletionOrUpdateAdapter<TransactionHdEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same bind order as the insert, plus a twelfth parameter that repeats the id for
        // the WHERE clause. The row is found by its current pk_txid and pk_txid is set to that
        // same value, so an update never moves a row to another id.
        return "UPDATE OR ABORT `TransactionHdEntity` SET `pk_txid` = ?,`account_balance_change` = ?,`fk_AccountEntity_accountName` = ?,`fk_AccountEntity_accountIndex` = ?,`raw_value` = ?,`addresses` = ?,`block_hash` = ?,`block_time` = ?,`confirmations` = ?,`height` = ?,`vtx` = ? WHERE `pk_txid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionHdEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        Double amountTmp = bigDecimalConverter.decimalToDouble(value.getAmount());
        if (amountTmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, amountTmp);
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountName());
        }
        stmt.bindLong(4, value.getAccountIndex());
        if (value.getRawValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRawValue());
        }

        final String _tmp = __getAddressConverter().toDatabaseString(value.getAddresses());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final TransactionHdInfo _tmpInfo = value.getInfo();
        if (_tmpInfo != null) {
          if (_tmpInfo.getBlockhash() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpInfo.getBlockhash());
          }
          if (_tmpInfo.getBlocktime() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpInfo.getBlocktime());
          }
          if (_tmpInfo.getConfirmations() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpInfo.getConfirmations());
          }
          if (_tmpInfo.getHeight() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpInfo.getHeight());
          }
          if (_tmpInfo.getVtx() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpInfo.getVtx());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Position 12 feeds WHERE pk_txid = ?. A null id compares equal to nothing, so such an
        // entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByAccountName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Used by deleteByAccountName: this statement deletes every transaction row for one
        // account name.
        final String _query = "\n"
                + "            DELETE FROM TransactionHdEntity \n"
                + "            WHERE fk_AccountEntity_accountName = ?\n"
                + "            ";
        return _query;
      }
    };
  }

  @Override
  public List<TransactionRawValue> getRawValues(final String accountName) {
    // Returns only id and raw-value pairs for one account, skips rows whose raw_value is NULL, and
    // lists the newest block_time first. The aliases must match the names read back below.
    final String _sql = "\n"
            + "         SELECT pk_txid AS transactionId, raw_value AS rawValue FROM TransactionHdEntity\n"
            + "         WHERE fk_AccountEntity_accountName = ? \n"
            + "         AND raw_value NOT NULL\n"
            + "         ORDER BY block_time DESC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and "= NULL" matches nothing, so the result is an empty list.
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    // Room throws here if the calling thread is inside a transaction opened from a coroutine,
    // because this method blocks and runs outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails before any row is mapped if the SELECT aliases and these names
      // drift apart.
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final List<TransactionRawValue> _result = new ArrayList<TransactionRawValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionRawValue _item;
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.isNull(_cursorIndexOfTransactionId) ? null : _cursor.getString(_cursorIndexOfTransactionId);
        final String _tmpRawValue;
        _tmpRawValue = _cursor.isNull(_cursorIndexOfRawValue) ? null : _cursor.getString(_cursorIndexOfRawValue);
        _item = new TransactionRawValue(_tmpTransactionId,_tmpRawValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws; the
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteByAccountName(final String accountName, Continuation<? super Integer> $completion) {
    // Runs the delete off the caller's thread. The Integer result is the number of rows removed,
    // and 0 if no row has that account name.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is bound before the transaction starts. It goes back to the pool in
        // the finally block whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountName.acquire();
        int _argIndex = 1;
        if (accountName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountName);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          // Without this mark, endTransaction rolls the delete back. An exception from
          // executeUpdateDelete skips the mark, so a failed delete leaves the table unchanged.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByAccountName.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<TransactionHdEntity> getFlowById(final String transactionId) {
    // The filter is on pk_txid, so the argument is a transaction id. At most one row can match.
    final String _sql = "\n"
            + "            SELECT * FROM TransactionHdEntity \n"
            + "            WHERE pk_txid = ?\n"
            + "            ORDER BY block_time DESC\n"
            + "        ";
    // The query is acquired and bound once, outside the callable, because the flow re-runs this
    // same bound statement for every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, transactionId);
    // The returned Flow watches the TransactionHdEntity table. The callable runs when the flow is
    // collected and again whenever Room reports a change to that table, and each run emits the
    // current row or null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionHdEntity"}, new Callable<TransactionHdEntity>() {
      @Override
      public TransactionHdEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_txid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "account_balance_change");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountName");
          final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountIndex");
          final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_value");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfBlockHash = CursorUtil.getColumnIndexOrThrow(_cursor, "block_hash");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
          final int _cursorIndexOfConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmations");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfVtx = CursorUtil.getColumnIndexOrThrow(_cursor, "vtx");
          final TransactionHdEntity _result;
          // Only the first row is read; an empty cursor makes this emission null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            // The REAL value is read as a Double and turned back into a BigDecimal by the same
            // converter that the write adapters use.
            final BigDecimal _tmpAmount_1 = bigDecimalConverter.doubleToDecimal(_tmpAmount);
            final String _tmpAccountName;
            _tmpAccountName = _cursor.isNull(_cursorIndexOfAccountName) ? null : _cursor.getString(_cursorIndexOfAccountName);
            final int _tmpAccountIndex;
            _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
            final String _tmpRawValue;
            _tmpRawValue = _cursor.isNull(_cursorIndexOfRawValue) ? null : _cursor.getString(_cursorIndexOfRawValue);
            final String _tmpAddress;
            _tmpAddress = _cursor.isNull(_cursorIndexOfAddresses) ? null : _cursor.getString(_cursorIndexOfAddresses);
            final List<String> _tmpAddresses;
            _tmpAddresses = __getAddressConverter().fromDatabaseString(_tmpAddress);
            final TransactionHdInfo _tmpInfo;
            // The block info is built only when at least one of its five columns is non-NULL; a
            // row with all five NULL gets a null info.
            if (! (_cursor.isNull(_cursorIndexOfBlockHash) && _cursor.isNull(_cursorIndexOfBlockTime) && _cursor.isNull(_cursorIndexOfConfirmations) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfVtx))) {
              final String _tmpBlockHash;
              _tmpBlockHash = _cursor.isNull(_cursorIndexOfBlockHash) ? null : _cursor.getString(_cursorIndexOfBlockHash);
              final Integer _tmpBlockTime;
              if (_cursor.isNull(_cursorIndexOfBlockTime)) {
                _tmpBlockTime = null;
              } else {
                _tmpBlockTime = _cursor.getInt(_cursorIndexOfBlockTime);
              }
              final Integer _tmpConfirmations;
              if (_cursor.isNull(_cursorIndexOfConfirmations)) {
                _tmpConfirmations = null;
              } else {
                _tmpConfirmations = _cursor.getInt(_cursorIndexOfConfirmations);
              }
              final Integer _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              }
              final Integer _tmpVtx;
              if (_cursor.isNull(_cursorIndexOfVtx)) {
                _tmpVtx = null;
              } else {
                _tmpVtx = _cursor.getInt(_cursorIndexOfVtx);
              }
              _tmpInfo = new TransactionHdInfo(_tmpBlockHash,_tmpBlockTime,_tmpConfirmations,_tmpHeight,_tmpVtx);
            }  else  {
              _tmpInfo = null;
            }
            _result = new TransactionHdEntity(_tmpId,_tmpAmount_1,_tmpAccountName,_tmpAccountIndex,_tmpInfo,_tmpRawValue,_tmpAddresses);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement has to outlive every re-query the flow makes, so it is released only
      // when this callable is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUnspentByAccountName(final String accountName,
      Continuation<? super List<? extends UnspentTransactionDto<TransactionHdEntity>>> $completion) {
    // The blocking query runs on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<? extends UnspentTransactionDto<TransactionHdEntity>>>() {
      @Override
      public List<? extends UnspentTransactionDto<TransactionHdEntity>> call() throws Exception {
        // Shares its mapping with findUnspentByAccountName, whose List<UnspentTransactionHd> is
        // returned as the interface's list of UnspentTransactionDto.
        return findUnspentByAccountName(accountName);
      }
    }, $completion);
  }

  @Override
  public Object getByAccountName(final String accountName,
      Continuation<? super List<TransactionHdEntity>> $completion) {
    // Returns full rows for one account with the newest block_time first. SQLite sorts NULL below
    // every value, so rows with a NULL block_time come last under DESC.
    final String _sql = "\n"
            + "            SELECT * FROM TransactionHdEntity \n"
            + "            WHERE fk_AccountEntity_accountName = ? \n"
            + "            ORDER BY block_time DESC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionHdEntity>>() {
      @Override
      public List<TransactionHdEntity> call() throws Exception {
        // The statement was bound on the caller's thread, and the callable runs it on Room's
        // executor. It is released in the finally block, so every call acquires a fresh query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_txid");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "account_balance_change");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountName");
          final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountIndex");
          final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_value");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfBlockHash = CursorUtil.getColumnIndexOrThrow(_cursor, "block_hash");
          final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
          final int _cursorIndexOfConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmations");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfVtx = CursorUtil.getColumnIndexOrThrow(_cursor, "vtx");
          // Each row becomes one entity through the same column-to-field mapping the flow query
          // uses; an unknown or null account name gives an empty list.
          final List<TransactionHdEntity> _result = new ArrayList<TransactionHdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionHdEntity _item;
            final String _tmpId;
            _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final BigDecimal _tmpAmount_1 = bigDecimalConverter.doubleToDecimal(_tmpAmount);
            final String _tmpAccountName;
            _tmpAccountName = _cursor.isNull(_cursorIndexOfAccountName) ? null : _cursor.getString(_cursorIndexOfAccountName);
            final int _tmpAccountIndex;
            _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
            final String _tmpRawValue;
            _tmpRawValue = _cursor.isNull(_cursorIndexOfRawValue) ? null : _cursor.getString(_cursorIndexOfRawValue);
            final String _tmpAddress;
            _tmpAddress = _cursor.isNull(_cursorIndexOfAddresses) ? null : _cursor.getString(_cursorIndexOfAddresses);
            final List<String> _tmpAddresses;
            _tmpAddresses = __getAddressConverter().fromDatabaseString(_tmpAddress);
            final TransactionHdInfo _tmpInfo;
            if (! (_cursor.isNull(_cursorIndexOfBlockHash) && _cursor.isNull(_cursorIndexOfBlockTime) && _cursor.isNull(_cursorIndexOfConfirmations) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfVtx))) {
              final String _tmpBlockHash;
              _tmpBlockHash = _cursor.isNull(_cursorIndexOfBlockHash) ? null : _cursor.getString(_cursorIndexOfBlockHash);
              final Integer _tmpBlockTime;
              if (_cursor.isNull(_cursorIndexOfBlockTime)) {
                _tmpBlockTime = null;
              } else {
                _tmpBlockTime = _cursor.getInt(_cursorIndexOfBlockTime);
              }
              final Integer _tmpConfirmations;
              if (_cursor.isNull(_cursorIndexOfConfirmations)) {
                _tmpConfirmations = null;
              } else {
                _tmpConfirmations = _cursor.getInt(_cursorIndexOfConfirmations);
              }
              final Integer _tmpHeight;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmpHeight = null;
              } else {
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              }
              final Integer _tmpVtx;
              if (_cursor.isNull(_cursorIndexOfVtx)) {
                _tmpVtx = null;
              } else {
                _tmpVtx = _cursor.getInt(_cursorIndexOfVtx);
              }
              _tmpInfo = new TransactionHdInfo(_tmpBlockHash,_tmpBlockTime,_tmpConfirmations,_tmpHeight,_tmpVtx);
            }  else  {
              _tmpInfo = null;
            }
            _item = new TransactionHdEntity(_tmpId,_tmpAmount_1,_tmpAccountName,_tmpAccountIndex,_tmpInfo,_tmpRawValue,_tmpAddresses);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends TransactionHdEntity> entity,
      Continuation<? super Integer> $completion) {
    // All updates in one call form a single transaction, so if any update throws, none of the
    // list's changes are kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity and adds up the changed-row counts. For
          // example, three entities of which one has no stored row give 2, and an empty list gives
          // 0.
          int _total = __updateAdapterOfTransactionHdEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends TransactionHdEntity> entity,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in list order. With OR REPLACE, SQLite deletes a
          // clashing row and inserts a new one, so that entity can get a new row id.
          List<Long> _result = __insertionAdapterOfTransactionHdEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Fetched lazily from the database's registered type converters and then cached. It is
  // synchronized so that concurrent first calls check and set the field under one lock.
  public final synchronized AddressConverter __getAddressConverter() {
    if (__addressConverter == null) {
      __addressConverter = __db.getTypeConverter(AddressConverter.class);
    }
    return __addressConverter;
  }

  public List<UnspentTransactionHd> findUnspentByAccountName(final String accountName) {
    // The inner join makes each result row one unspent output with a non-NULL vout and amount,
    // paired with its parent transaction. Example: tx A at block_time 200 has unspent outputs 0
    // and 1, and tx B at block_time 100 has only a spent output. The result is A/0 and A/1, in no
    // fixed order between them, and B is absent.
    final String _sql = "\n"
            + "            SELECT TransactionHdEntity.*, TransactionHdOutputEntity.vout AS vout, TransactionHdOutputEntity.amount AS unspentAmount, TransactionHdOutputEntity.address\n"
            + "            FROM TransactionHdEntity\n"
            + "            INNER JOIN TransactionHdOutputEntity\n"
            + "            ON TransactionHdEntity.pk_txid = TransactionHdOutputEntity.transaction_id\n"
            + "            WHERE TransactionHdEntity.fk_AccountEntity_accountName = ? \n"
            + "            AND TransactionHdOutputEntity.is_spent = 0 \n"
            + "            AND TransactionHdOutputEntity.vout NOT NULL\n"
            + "            AND TransactionHdOutputEntity.amount NOT NULL\n"
            + "            ORDER BY TransactionHdEntity.block_time DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    // getUnspentByAccountName calls this on Room's executor. A direct call blocks its thread, and
    // Room throws if that thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_txid");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "account_balance_change");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountName");
      final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountIndex");
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_value");
      final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
      final int _cursorIndexOfBlockHash = CursorUtil.getColumnIndexOrThrow(_cursor, "block_hash");
      final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
      final int _cursorIndexOfConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmations");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfVtx = CursorUtil.getColumnIndexOrThrow(_cursor, "vtx");
      // vout, unspentAmount and address come from the output table; address is the output's single
      // address and is separate from the transaction's addresses list.
      final int _cursorIndexOfVOut = CursorUtil.getColumnIndexOrThrow(_cursor, "vout");
      final int _cursorIndexOfUnspentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "unspentAmount");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final List<UnspentTransactionHd> _result = new ArrayList<UnspentTransactionHd>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnspentTransactionHd _item;
        final TransactionHdEntity _tmpFirst;
        // The entity is null only if all eleven transaction columns are NULL. The join requires
        // pk_txid to equal a transaction_id, and SQL NULL equals nothing, so pk_txid is non-NULL
        // in every returned row and an entity is always built.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfAccountName) && _cursor.isNull(_cursorIndexOfAccountIndex) && _cursor.isNull(_cursorIndexOfRawValue) && _cursor.isNull(_cursorIndexOfAddresses) && _cursor.isNull(_cursorIndexOfBlockHash) && _cursor.isNull(_cursorIndexOfBlockTime) && _cursor.isNull(_cursorIndexOfConfirmations) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfVtx))) {
          final String _tmpId;
          _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          final BigDecimal _tmpAmount_1 = bigDecimalConverter.doubleToDecimal(_tmpAmount);
          final String _tmpAccountName;
          _tmpAccountName = _cursor.isNull(_cursorIndexOfAccountName) ? null : _cursor.getString(_cursorIndexOfAccountName);
          final int _tmpAccountIndex;
          _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
          final String _tmpRawValue;
          _tmpRawValue = _cursor.isNull(_cursorIndexOfRawValue) ? null : _cursor.getString(_cursorIndexOfRawValue);
          final String _tmpAddress;
          _tmpAddress = _cursor.isNull(_cursorIndexOfAddresses) ? null : _cursor.getString(_cursorIndexOfAddresses);
          final List<String> _tmpAddresses;
          _tmpAddresses = __getAddressConverter().fromDatabaseString(_tmpAddress);
          final TransactionHdInfo _tmpInfo;
          if (! (_cursor.isNull(_cursorIndexOfBlockHash) && _cursor.isNull(_cursorIndexOfBlockTime) && _cursor.isNull(_cursorIndexOfConfirmations) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfVtx))) {
            final String _tmpBlockHash;
            _tmpBlockHash = _cursor.isNull(_cursorIndexOfBlockHash) ? null : _cursor.getString(_cursorIndexOfBlockHash);
            final Integer _tmpBlockTime;
            if (_cursor.isNull(_cursorIndexOfBlockTime)) {
              _tmpBlockTime = null;
            } else {
              _tmpBlockTime = _cursor.getInt(_cursorIndexOfBlockTime);
            }
            final Integer _tmpConfirmations;
            if (_cursor.isNull(_cursorIndexOfConfirmations)) {
              _tmpConfirmations = null;
            } else {
              _tmpConfirmations = _cursor.getInt(_cursorIndexOfConfirmations);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final Integer _tmpVtx;
            if (_cursor.isNull(_cursorIndexOfVtx)) {
              _tmpVtx = null;
            } else {
              _tmpVtx = _cursor.getInt(_cursorIndexOfVtx);
            }
            _tmpInfo = new TransactionHdInfo(_tmpBlockHash,_tmpBlockTime,_tmpConfirmations,_tmpHeight,_tmpVtx);
          }  else  {
            _tmpInfo = null;
          }
          _tmpFirst = new TransactionHdEntity(_tmpId,_tmpAmount_1,_tmpAccountName,_tmpAccountIndex,_tmpInfo,_tmpRawValue,_tmpAddresses);
        }  else  {
          _tmpFirst = null;
        }
        // The WHERE clause excludes NULL vout and NULL amount, so the output index and the unspent
        // amount are non-null in every returned row.
        final Integer _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfVOut)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getInt(_cursorIndexOfVOut);
        }
        final BigDecimal _tmpUnspentAmount_1;
        final Double _tmpUnspentAmount;
        if (_cursor.isNull(_cursorIndexOfUnspentAmount)) {
          _tmpUnspentAmount = null;
        } else {
          _tmpUnspentAmount = _cursor.getDouble(_cursorIndexOfUnspentAmount);
        }
        _tmpUnspentAmount_1 = bigDecimalConverter.doubleToDecimal(_tmpUnspentAmount);
        final String _tmpThird;
        _tmpThird = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
        // Pairs the parent transaction with this output's index, its amount as a BigDecimal, and
        // its address.
        _item = new UnspentTransactionHd(_tmpFirst,_tmpSecond,_tmpUnspentAmount_1,_tmpThird);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
