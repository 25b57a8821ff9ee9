/*
 * Stores and loads imported transaction rows for accounts in the SQLite table
 * TransactionImportedEntity through Room. The constructor builds an insert adapter and an update
 * adapter that bind the same 13 columns in the same order, plus a reusable delete-by-account
 * statement. The suspend-style methods hand a Callable and the Kotlin Continuation to
 * CoroutinesRoom, while getRawValues and loadUnspentTransactions query on the calling thread.
 * Every read maps cursor columns back into the 13-argument TransactionImportedEntity constructor,
 * and the amount always crosses the shared __decimalConverter, as a Double on write and back to
 * BigDecimal on read. getUnspentByAccountName only schedules loadUnspentTransactions.
 */
package org.calnedor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.Converters;

import kotlin.coroutines.Continuation;

import dao.TransactionImportedDao;
import dao.TransactionRawValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;

import org.calnedor.database.dto.UnspentTransactionDto;
import org.calnedor.database.dto.UnspentTransactionImported;
import org.calnedor.database.entity.TransactionImportedEntity;

/**
 * Implements TransactionImportedDao against the RoomDatabase passed to the constructor. All
 * statements target one table, and every read orders rows by block_time descending.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionImportedDaoImpl implements TransactionImportedDao {
    // Database that every statement, transaction and query in this class runs against. It is
    // passed to each adapter so they share one connection pool.
    public final RoomDatabase __db;

    // Batch insert adapter used by insertAll. Its bind method fills parameters 1 to 13 in the
    // exact column order of its SQL.
    public final EntityInsertionAdapter<TransactionImportedEntity> __insertionAdapterOfTransactionImportedEntity;

    // One converter instance shared by both adapters and every read path. It turns the entity's
    // BigDecimal amount into a Double for the REAL column and reverses that on read.
    public final Converters __decimalConverter = new Converters();

    // Update adapter used by updateAll. It binds 14 parameters: the 13 SET values, then the key
    // for the WHERE clause.
    public final EntityDeletionOrUpdateAdapter<TransactionImportedEntity> __updateAdapterOfTransactionImportedEntity;

    // Prepared DELETE reused across calls. It must be acquired before binding and released after
    // each execution.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByAccountName;

    // Builds the three statement holders once per DAO instance. No SQL runs here, because each
    // createQuery is only called when a statement is first needed.
    public TransactionImportedDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Insert adapter: createQuery supplies the SQL, and bind copies one entity into the
        // statement for each row inserted.
        this.__insertionAdapterOfTransactionImportedEntity = new EntityInsertionAdapter<TransactionImportedEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique or primary key is deleted and
                // replaced by the new one rather than failing. Re-importing the same pk_txid
                // therefore overwrites the stored row.
                return "INSERT OR REPLACE INTO `TransactionImportedEntity` (`pk_txid`,`block_time`,`amount`,`is_spent`,`block_hash`,`confirmations`,`fk_AccountEntity_accountName`,`fk_AccountEntity_accountIndex`,`raw_value`,`address`,`height`,`vout`,`vtx`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, TransactionImportedEntity value) {
                // Nullable fields get an explicit bindNull. The statement is reused between rows,
                // so every index must be rebound for each entity.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getBlockTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBlockTime());
                }
                // Convert BigDecimal to Double for SQLite storage
                Double amountDouble = __decimalConverter.decimalToDouble(value.getAmount());
                // A null result from the converter, for example from a null amount, is stored as
                // SQL NULL. That row is then excluded by the unspent query's amount NOT NULL
                // filter.
                if (amountDouble == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, amountDouble);
                }
                final int _tmp;
                // The boolean is stored as an integer 1 or 0. The read paths turn it back with "!=
                // 0", so any nonzero stored value reads as spent.
                _tmp = value.isSpent() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getBlockHash() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBlockHash());
                }
                if (value.getConfirmations() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getConfirmations());
                }
                if (value.getAccountName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAccountName());
                }
                // The account index is a primitive int, so it is always bound and never NULL. The
                // reads likewise take it with getInt and no null check.
                stmt.bindLong(8, value.getAccountIndex());
                if (value.getRawValue() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRawValue());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAddress());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getHeight());
                }
                if (value.getVout() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getVout());
                }
                if (value.getVtx() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getVtx());
                }
            }
        };
        new AtomicBoolean(false);
        // Update adapter: the same 13-column binding as the insert adapter, followed by the key
        // for the WHERE clause.
        this.__updateAdapterOfTransactionImportedEntity = new EntityDeletionOrUpdateAdapter<TransactionImportedEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint conflict raise an error and cancel this statement.
                // The error propagates out of updateAll before setTransactionSuccessful, so the
                // whole batch rolls back.
                return "UPDATE OR ABORT `TransactionImportedEntity` SET `pk_txid` = ?,`block_time` = ?,`amount` = ?,`is_spent` = ?,`block_hash` = ?,`confirmations` = ?,`fk_AccountEntity_accountName` = ?,`fk_AccountEntity_accountIndex` = ?,`raw_value` = ?,`address` = ?,`height` = ?,`vout` = ?,`vtx` = ? WHERE `pk_txid` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, TransactionImportedEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getBlockTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getBlockTime());
                }
                // Convert BigDecimal to Double for SQLite storage
                Double amountDouble = __decimalConverter.decimalToDouble(value.getAmount());
                if (amountDouble == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, amountDouble);
                }
                final int _tmp;
                _tmp = value.isSpent() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getBlockHash() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBlockHash());
                }
                if (value.getConfirmations() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getConfirmations());
                }
                if (value.getAccountName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAccountName());
                }
                stmt.bindLong(8, value.getAccountIndex());
                if (value.getRawValue() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRawValue());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAddress());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getHeight());
                }
                if (value.getVout() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getVout());
                }
                if (value.getVtx() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getVtx());
                }
                // Parameter 14 feeds WHERE pk_txid and reuses the same getId value as parameter 1.
                // The row is matched by its current id and its key is rewritten to the same value.
                // If no stored row has that id, the update affects 0 rows.
                if (value.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getId());
                }
            }
        };
        // Shared DELETE for all rows of one account. Only the SQL text is defined here; binding
        // happens in deleteByAccountName.
        this.__preparedStmtOfDeleteByAccountName = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM TransactionImportedEntity WHERE fk_AccountEntity_accountName=?";
                return _query;
            }
        };
    }

    // Inserts the whole list inside one transaction, running on Room's transaction path because
    // the second argument is true. The result, or any exception, reaches the caller through
    // $completion.
    @Override
    public Object insertAll(final List<? extends TransactionImportedEntity> entities,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The transaction makes the batch all-or-nothing. If any row fails, no entity from
                // the list is kept.
                __db.beginTransaction();
                try {
                    // Returns one SQLite row id per entity, in the order of the input list.
                    List<Long> _result = __insertionAdapterOfTransactionImportedEntity.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // When setTransactionSuccessful was not reached because an exception was
                    // thrown, ending the transaction rolls back every row inserted so far.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Updates each entity by its pk_txid within one transaction and reports how many rows changed.
    // The Integer is delivered through $completion.
    @Override
    public Object updateAll(final List<? extends TransactionImportedEntity> entities,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    // handleMultiple returns the sum of rows affected per entity, so ids with no
                    // stored row add nothing. Example: three entities, one of which was never
                    // inserted, give _total = 2.
                    _total += __updateAdapterOfTransactionImportedEntity.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    Integer _result = _total;
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Deletes every row whose account-name column equals accountName and reports the deleted count
    // through $completion.
    @Override
    public Object deleteByAccountName(final String accountName, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Takes the shared statement for exclusive use. It is handed back in the finally
                // block so later calls can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountName.acquire();
                int _argIndex = 1;
                // With a null accountName the SQL becomes "= NULL", which matches no row in
                // SQLite, so nothing is deleted and the result is 0.
                if (accountName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, accountName);
                }
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, for example 5 when
                    // the account had five imported transactions.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // The statement is released only after the transaction ends, including when
                    // the delete threw, so it is never returned while still in use.
                    __preparedStmtOfDeleteByAccountName.release(_stmt);
                }
            }
        }, $completion);
    }

	// Loads every row of one account, newest block_time first. The query runs off the caller's
	// thread, and the list is delivered through $completion.
	@NonNull
	@Override
	public Object getByAccountName(@NonNull String accountName, @NonNull Continuation<? super List<TransactionImportedEntity>> $completion) {
		// In SQLite's descending order, NULL block_time values sort after all non-null times. Rows
		// not yet given a block time therefore come last.
		final String _sql = "\n" +
				"            SELECT * FROM TransactionImportedEntity \n" +
				"            WHERE fk_AccountEntity_accountName=? \n" +
				"            ORDER BY block_time DESC\n" +
				"            ";
		// Acquires a pooled query object sized for one bind argument, which is given back by
		// release() once the query has run.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (accountName == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, accountName);
		}
		// A fresh signal per call is handed to CoroutinesRoom.execute together with the Callable.
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		// false selects a plain query outside a transaction.
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionImportedEntity>>() {
			@Override
			@NonNull
			public List<TransactionImportedEntity> call() throws Exception {
				// Runs the bound query and returns a cursor that must be closed by this Callable.
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// The column positions are resolved once before the loop. A missing column
					// throws instead of reading the wrong index.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_txid");
					final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
					final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
					final int _cursorIndexOfSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_spent");
					final int _cursorIndexOfBlockHash = CursorUtil.getColumnIndexOrThrow(_cursor, "block_hash");
					final int _cursorIndexOfConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmations");
					final int _cursorIndexOfFkAccountEntityAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountName");
					final int _cursorIndexOfFkAccountEntityAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountIndex");
					final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_value");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
					final int _cursorIndexOfVout = CursorUtil.getColumnIndexOrThrow(_cursor, "vout");
					final int _cursorIndexOfVtx = CursorUtil.getColumnIndexOrThrow(_cursor, "vtx");
					// The row count is used as the initial list capacity. With no matching rows
					// the method returns an empty list, never null.
					final List<TransactionImportedEntity> _result = new ArrayList<TransactionImportedEntity>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final TransactionImportedEntity _item;
						final String _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getString(_cursorIndexOfId);
						}
						final Integer _tmpBlockTime;
						if (_cursor.isNull(_cursorIndexOfBlockTime)) {
							_tmpBlockTime = null;
						} else {
							// block_time is read as a 32-bit int and boxed into an Integer, with
							// NULL kept as null.
							_tmpBlockTime = _cursor.getInt(_cursorIndexOfBlockTime);
						}
						final java.math.BigDecimal _tmpAmount;
						final Double _tmpAmountDouble;
						if (_cursor.isNull(_cursorIndexOfAmount)) {
							_tmpAmountDouble = null;
						} else {
							_tmpAmountDouble = _cursor.getDouble(_cursorIndexOfAmount);
						}
						// The Double, which may be null, is turned back into the entity's
						// BigDecimal by the same converter used for writing.
						_tmpAmount = __decimalConverter.doubleToDecimal(_tmpAmountDouble);
						final boolean _tmpSpent;
						final int _tmp;
						// is_spent is read with no null check and converted with "!= 0", which
						// matches the 1 or 0 the adapters write.
						_tmp = _cursor.getInt(_cursorIndexOfSpent);
						_tmpSpent = _tmp != 0;
						final String _tmpBlockHash;
						if (_cursor.isNull(_cursorIndexOfBlockHash)) {
							_tmpBlockHash = null;
						} else {
							_tmpBlockHash = _cursor.getString(_cursorIndexOfBlockHash);
						}
						final Integer _tmpConfirmations;
						if (_cursor.isNull(_cursorIndexOfConfirmations)) {
							_tmpConfirmations = null;
						} else {
							_tmpConfirmations = _cursor.getInt(_cursorIndexOfConfirmations);
						}
						final String _tmpFkAccountEntityAccountName;
						if (_cursor.isNull(_cursorIndexOfFkAccountEntityAccountName)) {
							_tmpFkAccountEntityAccountName = null;
						} else {
							_tmpFkAccountEntityAccountName = _cursor.getString(_cursorIndexOfFkAccountEntityAccountName);
						}
						final int _tmpFkAccountEntityAccountIndex;
						// Read with no null check because the adapters always bind a value for
						// this column.
						_tmpFkAccountEntityAccountIndex = _cursor.getInt(_cursorIndexOfFkAccountEntityAccountIndex);
						final String _tmpRawValue;
						if (_cursor.isNull(_cursorIndexOfRawValue)) {
							_tmpRawValue = null;
						} else {
							_tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
						}
						final String _tmpAddress;
						if (_cursor.isNull(_cursorIndexOfAddress)) {
							_tmpAddress = null;
						} else {
							_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						}
						final Integer _tmpHeight;
						if (_cursor.isNull(_cursorIndexOfHeight)) {
							_tmpHeight = null;
						} else {
							_tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
						}
						final Integer _tmpVout;
						if (_cursor.isNull(_cursorIndexOfVout)) {
							_tmpVout = null;
						} else {
							_tmpVout = _cursor.getInt(_cursorIndexOfVout);
						}
						final Integer _tmpVtx;
						if (_cursor.isNull(_cursorIndexOfVtx)) {
							_tmpVtx = null;
						} else {
							_tmpVtx = _cursor.getInt(_cursorIndexOfVtx);
						}
						// The argument order here must follow the entity constructor's order. It
						// differs from cursor order only by name, so reordering either side breaks
						// the mapping silently.
						_item = new TransactionImportedEntity(_tmpId,_tmpBlockTime,_tmpAmount,_tmpSpent,_tmpBlockHash,_tmpConfirmations,_tmpFkAccountEntityAccountName,_tmpFkAccountEntityAccountIndex,_tmpRawValue,_tmpAddress,_tmpHeight,_tmpVout,_tmpVtx);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
					// The query object goes back to the pool after this single run, because the
					// Callable executes only once.
					_statement.release();
				}
			}
		}, $completion);
	}

	// Returns a Flow that re-runs the lookup whenever Room reports a change to
	// TransactionImportedEntity, emitting the matching entity or null.
	@NonNull
	@Override
	public Flow<TransactionImportedEntity> getFlowById(@NonNull String transactionId) {
		final String _sql = "\n" +
				"            SELECT * FROM TransactionImportedEntity \n" +
				"            WHERE pk_txid = ?\n" +
				"            ORDER BY block_time DESC\n" +
				"        ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Bound directly, without the null branch the other queries use, since the parameter is
		// declared non-null.
		_statement.bindString(_argIndex, transactionId);
		// The table-name array is what Room watches; any insert, update or delete on that table
		// makes the Flow query again.
		return CoroutinesRoom.createFlow(__db, false, new String[] {"TransactionImportedEntity"}, new Callable<TransactionImportedEntity>() {
			@Override
			@Nullable
			public TransactionImportedEntity call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_txid");
					final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
					final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
					final int _cursorIndexOfSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_spent");
					final int _cursorIndexOfBlockHash = CursorUtil.getColumnIndexOrThrow(_cursor, "block_hash");
					final int _cursorIndexOfConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmations");
					final int _cursorIndexOfFkAccountEntityAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountName");
					final int _cursorIndexOfFkAccountEntityAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountIndex");
					final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_value");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
					final int _cursorIndexOfVout = CursorUtil.getColumnIndexOrThrow(_cursor, "vout");
					final int _cursorIndexOfVtx = CursorUtil.getColumnIndexOrThrow(_cursor, "vtx");
					final TransactionImportedEntity _result;
					// Only the first row is mapped. With the descending order it would be the
					// latest block_time if more than one row shared the id.
					if (_cursor.moveToFirst()) {
						final String _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getString(_cursorIndexOfId);
						}
						final Integer _tmpBlockTime;
						if (_cursor.isNull(_cursorIndexOfBlockTime)) {
							_tmpBlockTime = null;
						} else {
							_tmpBlockTime = _cursor.getInt(_cursorIndexOfBlockTime);
						}
						final java.math.BigDecimal _tmpAmount;
						final Double _tmpAmountDouble;
						if (_cursor.isNull(_cursorIndexOfAmount)) {
							_tmpAmountDouble = null;
						} else {
							_tmpAmountDouble = _cursor.getDouble(_cursorIndexOfAmount);
						}
						_tmpAmount = __decimalConverter.doubleToDecimal(_tmpAmountDouble);
						final boolean _tmpSpent;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfSpent);
						_tmpSpent = _tmp != 0;
						final String _tmpBlockHash;
						if (_cursor.isNull(_cursorIndexOfBlockHash)) {
							_tmpBlockHash = null;
						} else {
							_tmpBlockHash = _cursor.getString(_cursorIndexOfBlockHash);
						}
						final Integer _tmpConfirmations;
						if (_cursor.isNull(_cursorIndexOfConfirmations)) {
							_tmpConfirmations = null;
						} else {
							_tmpConfirmations = _cursor.getInt(_cursorIndexOfConfirmations);
						}
						final String _tmpFkAccountEntityAccountName;
						if (_cursor.isNull(_cursorIndexOfFkAccountEntityAccountName)) {
							_tmpFkAccountEntityAccountName = null;
						} else {
							_tmpFkAccountEntityAccountName = _cursor.getString(_cursorIndexOfFkAccountEntityAccountName);
						}
						final int _tmpFkAccountEntityAccountIndex;
						_tmpFkAccountEntityAccountIndex = _cursor.getInt(_cursorIndexOfFkAccountEntityAccountIndex);
						final String _tmpRawValue;
						if (_cursor.isNull(_cursorIndexOfRawValue)) {
							_tmpRawValue = null;
						} else {
							_tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
						}
						final String _tmpAddress;
						if (_cursor.isNull(_cursorIndexOfAddress)) {
							_tmpAddress = null;
						} else {
							_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						}
						final Integer _tmpHeight;
						if (_cursor.isNull(_cursorIndexOfHeight)) {
							_tmpHeight = null;
						} else {
							_tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
						}
						final Integer _tmpVout;
						if (_cursor.isNull(_cursorIndexOfVout)) {
							_tmpVout = null;
						} else {
							_tmpVout = _cursor.getInt(_cursorIndexOfVout);
						}
						final Integer _tmpVtx;
						if (_cursor.isNull(_cursorIndexOfVtx)) {
							_tmpVtx = null;
						} else {
							_tmpVtx = _cursor.getInt(_cursorIndexOfVtx);
						}
						_result = new TransactionImportedEntity(_tmpId,_tmpBlockTime,_tmpAmount,_tmpSpent,_tmpBlockHash,_tmpConfirmations,_tmpFkAccountEntityAccountName,_tmpFkAccountEntityAccountIndex,_tmpRawValue,_tmpAddress,_tmpHeight,_tmpVout,_tmpVtx);
					} else {
						// When no row has this id, the Flow emits null rather than throwing.
						_result = null;
					}
					return _result;
				} finally {
					// Only the cursor is closed after each run. The bound statement must stay
					// valid, because the same Callable runs again on each table change.
					_cursor.close();
				}
			}

			// The statement is released when the Callable object is finalized, which is why the
			// release is not in the try-finally above.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	// Synchronous read of id and raw value pairs for one account, newest first. It blocks the
	// calling thread until the cursor is read.
	@Nullable
	@Override
	public List<TransactionRawValue> getRawValues(@NonNull String accountName) {
		// The aliases transactionId and rawValue are the column names looked up below. Rows whose
		// raw_value is NULL are filtered out in SQL.
		final String _sql = "\n" +
				"            SELECT pk_txid AS transactionId, raw_value AS rawValue FROM TransactionImportedEntity \n" +
				"            WHERE fk_AccountEntity_accountName = ?\n" +
				"            AND raw_value NOT NULL\n" +
				"            ORDER BY block_time DESC\n" +
				"        ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (accountName == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, accountName);
		}
		// Room check that throws if this blocking query is made inside a suspending transaction on
		// the current thread.
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
			final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
			final List<TransactionRawValue> _result = new ArrayList<TransactionRawValue>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final TransactionRawValue _item;
				final String _tmpTransactionId;
				if (_cursor.isNull(_cursorIndexOfTransactionId)) {
					_tmpTransactionId = null;
				} else {
					_tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
				}
				final String _tmpRawValue;
				// Because of the NOT NULL filter, the null branch for rawValue is never taken for
				// rows from this query.
				if (_cursor.isNull(_cursorIndexOfRawValue)) {
					_tmpRawValue = null;
				} else {
					_tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
				}
				// Each pair keeps the query order, so the list runs from the newest block_time to
				// the oldest.
				_item = new TransactionRawValue(_tmpTransactionId,_tmpRawValue);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Suspending entry point for the unspent list. It runs loadUnspentTransactions on Room's query
	// path, outside a transaction.
	@Nullable
	@Override
	public Object getUnspentByAccountName(@NonNull String accountName, @NonNull Continuation<? super List<? extends UnspentTransactionDto<TransactionImportedEntity>>> $completion) {
		// The query runs on Room's query executor and the list is delivered through the
		// continuation.
		return CoroutinesRoom.execute(__db, false, new Callable<List<? extends UnspentTransactionDto<TransactionImportedEntity>>>() {
			@Override
			public List<? extends UnspentTransactionDto<TransactionImportedEntity>> call() throws Exception {
				// Returns the List of UnspentTransactionImported, which fits the declared wildcard
				// list of UnspentTransactionDto results.
				return loadUnspentTransactions(accountName);
			}
		}, $completion);
	}

	// Returns one account's unspent rows that carry an amount, newest first. The query is
	// blocking, so callers on the main thread should go through getUnspentByAccountName.
	public List<UnspentTransactionImported> loadUnspentTransactions(String accountName) {
		// A row is kept only if amount is present and nonzero and is_spent is 0. An amount stored
		// as 0.0 is excluded, and so is any row stored with is_spent = 1.
		final String _sql = "\n" +
				"            SELECT * FROM TransactionImportedEntity\n" +
				"            WHERE TransactionImportedEntity.fk_AccountEntity_accountName = ?\n" +
				"            AND TransactionImportedEntity.amount NOT NULL\n" +
				"            AND TransactionImportedEntity.amount <> 0\n" +
				"            AND TransactionImportedEntity.is_spent = 0\n" +
				"            ORDER BY block_time DESC\n" +
				"            ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (accountName == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, accountName);
		}
		// The same blocking-query guard as getRawValues, checked before the cursor is opened.
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Unlike the other reads, these columns are looked up with a SELECT that names the
			// table, and they still resolve by the bare column names.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_txid");
			final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
			final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
			final int _cursorIndexOfSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_spent");
			final int _cursorIndexOfBlockHash = CursorUtil.getColumnIndexOrThrow(_cursor, "block_hash");
			final int _cursorIndexOfConfirmations = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmations");
			final int _cursorIndexOfFkAccountEntityAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountName");
			final int _cursorIndexOfFkAccountEntityAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_AccountEntity_accountIndex");
			final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_value");
			final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
			final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
			final int _cursorIndexOfVout = CursorUtil.getColumnIndexOrThrow(_cursor, "vout");
			final int _cursorIndexOfVtx = CursorUtil.getColumnIndexOrThrow(_cursor, "vtx");
			final List<UnspentTransactionImported> _result = new ArrayList<UnspentTransactionImported>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final UnspentTransactionImported _item;
				final TransactionImportedEntity _tmpProp;
				// The entity is null only if all 13 columns are NULL. Since the query requires
				// amount NOT NULL, that cannot hold for rows returned here, so every row gets an
				// entity.
				if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBlockTime) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfSpent) && _cursor.isNull(_cursorIndexOfBlockHash) && _cursor.isNull(_cursorIndexOfConfirmations) && _cursor.isNull(_cursorIndexOfFkAccountEntityAccountName) && _cursor.isNull(_cursorIndexOfFkAccountEntityAccountIndex) && _cursor.isNull(_cursorIndexOfRawValue) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfVout) && _cursor.isNull(_cursorIndexOfVtx))) {
					final String _tmpId;
					if (_cursor.isNull(_cursorIndexOfId)) {
						_tmpId = null;
					} else {
						_tmpId = _cursor.getString(_cursorIndexOfId);
					}
					final Integer _tmpBlockTime;
					if (_cursor.isNull(_cursorIndexOfBlockTime)) {
						_tmpBlockTime = null;
					} else {
						_tmpBlockTime = _cursor.getInt(_cursorIndexOfBlockTime);
					}
					final java.math.BigDecimal _tmpAmount;
					final Double _tmpAmountDouble;
					if (_cursor.isNull(_cursorIndexOfAmount)) {
						_tmpAmountDouble = null;
					} else {
						_tmpAmountDouble = _cursor.getDouble(_cursorIndexOfAmount);
					}
					// The amount is always non-null here because of the SQL filter, so the
					// converter always receives a value.
					_tmpAmount = __decimalConverter.doubleToDecimal(_tmpAmountDouble);
					final boolean _tmpSpent;
					final int _tmp;
					_tmp = _cursor.getInt(_cursorIndexOfSpent);
					_tmpSpent = _tmp != 0;
					final String _tmpBlockHash;
					if (_cursor.isNull(_cursorIndexOfBlockHash)) {
						_tmpBlockHash = null;
					} else {
						_tmpBlockHash = _cursor.getString(_cursorIndexOfBlockHash);
					}
					final Integer _tmpConfirmations;
					if (_cursor.isNull(_cursorIndexOfConfirmations)) {
						_tmpConfirmations = null;
					} else {
						_tmpConfirmations = _cursor.getInt(_cursorIndexOfConfirmations);
					}
					final String _tmpFkAccountEntityAccountName;
					if (_cursor.isNull(_cursorIndexOfFkAccountEntityAccountName)) {
						_tmpFkAccountEntityAccountName = null;
					} else {
						_tmpFkAccountEntityAccountName = _cursor.getString(_cursorIndexOfFkAccountEntityAccountName);
					}
					final int _tmpFkAccountEntityAccountIndex;
					_tmpFkAccountEntityAccountIndex = _cursor.getInt(_cursorIndexOfFkAccountEntityAccountIndex);
					final String _tmpRawValue;
					if (_cursor.isNull(_cursorIndexOfRawValue)) {
						_tmpRawValue = null;
					} else {
						_tmpRawValue = _cursor.getString(_cursorIndexOfRawValue);
					}
					final String _tmpAddress;
					if (_cursor.isNull(_cursorIndexOfAddress)) {
						_tmpAddress = null;
					} else {
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
					}
					final Integer _tmpHeight;
					if (_cursor.isNull(_cursorIndexOfHeight)) {
						_tmpHeight = null;
					} else {
						_tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
					}
					final Integer _tmpVout;
					if (_cursor.isNull(_cursorIndexOfVout)) {
						_tmpVout = null;
					} else {
						_tmpVout = _cursor.getInt(_cursorIndexOfVout);
					}
					final Integer _tmpVtx;
					if (_cursor.isNull(_cursorIndexOfVtx)) {
						_tmpVtx = null;
					} else {
						_tmpVtx = _cursor.getInt(_cursorIndexOfVtx);
					}
					_tmpProp = new TransactionImportedEntity(_tmpId,_tmpBlockTime,_tmpAmount,_tmpSpent,_tmpBlockHash,_tmpConfirmations,_tmpFkAccountEntityAccountName,_tmpFkAccountEntityAccountIndex,_tmpRawValue,_tmpAddress,_tmpHeight,_tmpVout,_tmpVtx);
				} else {
					_tmpProp = null;
				}
				// Each entity is wrapped one to one, so the result has exactly as many items as
				// matching rows, in the same order.
				_item = new UnspentTransactionImported(_tmpProp);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor and the pooled query are both released even if mapping a row throws.
			_cursor.close();
			_statement.release();
		}
	}
}
