/*
 * Stores and reads account rows in the SQLite table AccountEntity through Room, for a Kotlin
 * caller that uses suspend functions and Flows. Writes go through two entity adapters
 * (insert-or-replace and update-by-key) and six reusable single-purpose statements, each bound,
 * run inside a transaction and then handed back to its pool. Reads turn each result row into an
 * AccountEntity column by column, using the shared converters instance to map the account type to
 * text and the balance to a double and back. One-shot reads release their query as soon as the
 * cursor is closed, while the Flow-returning reads keep their query for the life of the Flow and
 * run it again whenever Room reports that the AccountEntity table changed. The favorite,
 * favoriteIndex and active columns drive most of the orderings and filters, so the archive,
 * favorite and index-update methods together decide what the list and lookup queries return.
 */
package org.calnedor.database.dao;

import converter.Converters;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;

import org.calnedor.database.entity.AccountEntity;
import org.calnedor.database.entity.AccountType;

/**
 * Room-backed implementation of AccountDao; all state is fixed in the constructor, and every
 * method works on the single database passed in, so one instance can serve the whole table.
 */
public final class AccountDaoImpl implements AccountDao {
    /**
     * Shared by every binder and reader in this class: accountTypeToString and stringToAccountType
     * map the enum to and from the stored text, and decimalToDouble and doubleToDecimal map the
     * balance between BigDecimal and the double that is actually written.
     */
    public final Converters converters = new Converters();
    /**
     * The database that every adapter, statement, query and transaction in this class runs
     * against; it is also the handle Flows use to learn that AccountEntity was invalidated.
     */
    public final RoomDatabase database;
    /**
     * Used only by insertAccounts; binds all fourteen columns of an entity into the INSERT OR
     * REPLACE statement.
     */
    public final EntityInsertionAdapter<AccountEntity> insertionAdapterOfAccountEntity;
    /**
     * Used only by updateAccounts; binds the fourteen column values plus the two key values that
     * select which row is overwritten.
     */
    public final EntityDeletionOrUpdateAdapter<AccountEntity> updateAdapterOfAccountEntity;
    /**
     * Shared statement behind archiveAccount; it clears the favorite fields in the same write that
     * marks the row inactive.
     */
    public final SharedSQLiteStatement deactivateStatement;
    /**
     * Shared statement behind activateAccount; it touches only the active column.
     */
    public final SharedSQLiteStatement activateStatement;
    /**
     * Shared statement behind renameAccount; parameter 1 is the new name and parameter 2 the old
     * one.
     */
    public final SharedSQLiteStatement renameStatement;
    /**
     * Shared statement behind updateFavoriteIndex; it changes the position without touching the
     * favorite flag.
     */
    public final SharedSQLiteStatement updateFavoriteIndexStatement;
    /**
     * Shared statement behind updateFavorite; it sets the flag and the position together.
     */
    public final SharedSQLiteStatement updateFavoriteStatement;
    /**
     * Shared statement behind deleteAccount; it removes every row carrying the given name.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Builds every adapter and statement against the same database; creating them does not touch
     * the table, since each SQL string is only compiled when a statement is first acquired.
     */
    public AccountDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        // Insert adapter: on a conflict with an existing row, INSERT OR REPLACE removes the old
        // row and writes the new one, so inserting an account that already exists overwrites all
        // of its columns instead of failing.
        this.insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the parameter order; bind below must use positions 1 to 14
                // in exactly this order, so adding or moving a column means changing both
                // together.
                return "INSERT OR REPLACE INTO `AccountEntity` (`accountName`,`seed`,`mnemonic`,`privateKey`,`accountIndex`,`addressIndex`,`addressIndexInternal`,`accountType`,`balance`,`active`,`privateKeyWarningShown`,`privateKeyCompressed`,`favorite`,`favoriteIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity by the adapter; position 1 is accountName, and each nullable
            // text field gets its own null branch.
            @Override
            public void bind(SupportSQLiteStatement statement, AccountEntity entity) {
                // Null text fields are written as SQL NULL with bindNull rather than passed to
                // bindString, so a missing name, seed, mnemonic or private key is stored as NULL
                // and read back as null.
                if (entity.getAccountName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccountName());
                }
                if (entity.getSeed() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSeed());
                }
                if (entity.getMnemonic() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMnemonic());
                }
                if (entity.getPrivateKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPrivateKey());
                }
                // The three index fields are primitive ints, so they have no null branch and are
                // widened to long for binding; for example an accountIndex of 3 is written as the
                // integer 3.
                statement.bindLong(5, entity.getAccountIndex());
                statement.bindLong(6, entity.getAddressIndex());
                statement.bindLong(7, entity.getAddressIndexInternal());
                // The account type is stored as the text produced by the converter; a null result,
                // for instance from a null type, is stored as NULL in column 8.
                final String tmp = converters.accountTypeToString(entity.getAccountType());
                if (tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, tmp);
                }
                // The balance is written as a REAL through the converter; a null Double from the
                // converter becomes NULL, and readers turn it back into a BigDecimal with
                // doubleToDecimal.
                final Double tmp_1 = converters.decimalToDouble(entity.getBalance());
                if (tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, tmp_1);
                }
                // Booleans are stored as 1 or 0; the readers later treat any nonzero value as
                // true, so the 1 written here round-trips to true.
                final int tmp_2 = entity.getActive() ? 1 : 0;
                statement.bindLong(10, tmp_2);
                final int tmp_3 = entity.getPrivateKeyWarningShown() ? 1 : 0;
                statement.bindLong(11, tmp_3);
                final int tmp_4 = entity.getPrivateKeyCompressed() ? 1 : 0;
                statement.bindLong(12, tmp_4);
                final int tmp_5 = entity.getFavorite() ? 1 : 0;
                statement.bindLong(13, tmp_5);
                // favoriteIndex is written as given, including negative values such as the -1 that
                // archiving stores.
                statement.bindLong(14, entity.getFavoriteIndex());
            }
        };
        new AtomicBoolean(false);
        // Update adapter: it overwrites every column of the row whose accountName and accountIndex
        // equal the entity's own values, so the pair acts as the row key for updates.
        this.updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
            @Override
            public String createQuery() {
                // Because the WHERE clause takes the name and index from the same entity that
                // supplies the new values, this update cannot move a row to a new name or index;
                // changing accountName on the entity makes the WHERE look for the new name
                // instead, so renames go through renameStatement. OR REPLACE makes SQLite delete a
                // conflicting row rather than abort when the new values violate a uniqueness
                // constraint.
                return "UPDATE OR REPLACE `AccountEntity` SET `accountName` = ?,`seed` = ?,`mnemonic` = ?,`privateKey` = ?,`accountIndex` = ?,`addressIndex` = ?,`addressIndexInternal` = ?,`accountType` = ?,`balance` = ?,`active` = ?,`privateKeyWarningShown` = ?,`privateKeyCompressed` = ?,`favorite` = ?,`favoriteIndex` = ? WHERE `accountName` = ? AND `accountIndex` = ?";
            }

            // Binds positions 1 to 14 exactly as the insert adapter does, then the two key values
            // at 15 and 16.
            @Override
            public void bind(SupportSQLiteStatement statement, AccountEntity entity) {
                if (entity.getAccountName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccountName());
                }
                if (entity.getSeed() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSeed());
                }
                if (entity.getMnemonic() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMnemonic());
                }
                if (entity.getPrivateKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPrivateKey());
                }
                statement.bindLong(5, entity.getAccountIndex());
                statement.bindLong(6, entity.getAddressIndex());
                statement.bindLong(7, entity.getAddressIndexInternal());
                // Same type conversion as for insert, so a row written by either adapter stores
                // the type in the same text form.
                final String tmp = converters.accountTypeToString(entity.getAccountType());
                if (tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, tmp);
                }
                final Double tmp_1 = converters.decimalToDouble(entity.getBalance());
                if (tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, tmp_1);
                }
                final int tmp_2 = entity.getActive() ? 1 : 0;
                statement.bindLong(10, tmp_2);
                final int tmp_3 = entity.getPrivateKeyWarningShown() ? 1 : 0;
                statement.bindLong(11, tmp_3);
                final int tmp_4 = entity.getPrivateKeyCompressed() ? 1 : 0;
                statement.bindLong(12, tmp_4);
                final int tmp_5 = entity.getFavorite() ? 1 : 0;
                statement.bindLong(13, tmp_5);
                statement.bindLong(14, entity.getFavoriteIndex());
                // Position 15 repeats the entity's name for the WHERE clause; a null name binds
                // NULL, and since `accountName = NULL` is never true in SQL, such an entity
                // updates nothing.
                if (entity.getAccountName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getAccountName());
                }
                // Position 16 is the second half of the key; for example an entity named "Main"
                // with accountIndex 2 updates only the row ("Main", 2).
                statement.bindLong(16, entity.getAccountIndex());
            }
        };
        // Archiving: besides setting active to 0 it sets favorite to 0 and favoriteIndex to -1, so
        // an archived account drops out of the favorite queries and sorts as unplaced if it is
        // later reactivated.
        this.deactivateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row carrying the name is changed, whatever its accountIndex.
                final String _query = "UPDATE AccountEntity SET active = 0, favorite = 0, favoriteIndex = -1 WHERE accountName = ?";
                return _query;
            }
        };
        // Activation only sets active back to 1; the favorite flag and index cleared by archiving
        // are not restored, so a reactivated account comes back as a non-favorite with
        // favoriteIndex -1.
        this.activateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE AccountEntity SET active = 1 WHERE accountName = ?";
                return _query;
            }
        };
        // Renames every row with the old name in one statement; the new name is bound first
        // because it appears first in the SQL.
        this.renameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE AccountEntity SET accountName = ? WHERE accountName = ?";
                return _query;
            }
        };
        // Moves an account's position among favorites without changing its favorite flag; used by
        // updateFavoriteIndex.
        this.updateFavoriteIndexStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE AccountEntity SET favoriteIndex = ? WHERE accountName = ?";
                return _query;
            }
        };
        // Sets the flag and position together so a caller cannot leave a favorite without an index
        // in a separate step.
        this.updateFavoriteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE AccountEntity SET favorite = ?, favoriteIndex= ?  WHERE accountName = ?";
                return _query;
            }
        };
        // Deletes by name only, so all rows with that name go, whatever their accountIndex.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AccountEntity WHERE accountName = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Returns the highest accountIndex in the table, or null when the table is empty; the query
     * sorts descending and keeps one row, so for stored indices 0, 3 and 7 the result is 7.
     */
    @Override
    public Object getMaxAccountIndex(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT accountIndex FROM AccountEntity ORDER BY accountIndex DESC LIMIT 1";
        // The query has no parameters, hence 0 bind slots; the object comes from Room's shared
        // pool and must be released, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passed to Room so that cancelling the calling coroutine can cancel the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag means the read is not wrapped in a transaction; the callable runs on
        // Room's query executor and its return value resumes the suspended caller.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // moveToFirst fails only when there is no row at all, which is how an empty
                    // table produces null instead of an exception.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // A row whose accountIndex is NULL also yields null rather than the 0 that
                        // getInt would return.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally returns the pooled
                    // query object even if reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every row whose accountName equals the argument; the true flag tells Room the work
     * is a write and runs it on its transaction executor.
     */
    @Override
    public Object deleteAccount(final String accountName, final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Takes the shared compiled DELETE; Room hands out the cached statement when it is
                // free and a fresh one when another thread holds it, so concurrent calls do not
                // share bindings.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                // A null name binds NULL, and since `accountName = NULL` matches nothing, deleting
                // with null removes no rows.
                if (accountName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, accountName);
                }
                try {
                    // Binding happens before the transaction starts; the delete is committed only
                    // because setTransactionSuccessful runs before endTransaction, and an
                    // exception from executeUpdateDelete skips that call so endTransaction rolls
                    // back.
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the shared statement is returned to its
                    // holder on both success and failure.
                    deleteStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Looks up one account by name; returns null when no row matches, and with several rows of the
     * same name returns whichever SQLite yields first, since the query has no ORDER BY.
     */
    @Override
    public Object findAccountByName(final String accountName, final Continuation<? super AccountEntity> $completion) {
        final String _sql = "SELECT * FROM AccountEntity WHERE accountName = ?";
        // One bind slot for the name; the value is bound now, before the query runs on Room's
        // executor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accountName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountName);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AccountEntity>() {
            @Override
            public AccountEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name because the query uses SELECT *; a
                    // missing column makes getColumnIndexOrThrow throw instead of reading the
                    // wrong field.
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    final AccountEntity _result;
                    // Only the first row is read; no row gives null as the result.
                    if (_cursor.moveToFirst()) {
                        final String _tmpAccountName;
                        // Each nullable text column is checked with isNull first so a stored NULL
                        // becomes a Java null rather than whatever getString would return.
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        // Integer columns are read with getInt without a null check, so a stored
                        // NULL in accountIndex, addressIndex or addressIndexInternal would read as
                        // 0.
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        // The converter receives null when the type column is NULL and decides
                        // what type that yields.
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        // The stored double is turned back into a BigDecimal; a NULL balance
                        // passes null to the converter.
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        // Any nonzero stored value counts as true, so the 1 and 0 written by the
                        // binders map to true and false.
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        // Arguments follow the same fourteen-column order as the insert statement,
                        // so a row read here carries the values written by the adapters.
                        _result = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query object goes back to the pool after a single use; this method does
                    // not keep it because it runs once.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns one account of the given type, choosing favorites before non-favorites, then the
     * lowest favoriteIndex, then the lowest accountIndex; null when no row has that type.
     */
    @Override
    public Object findAccountByType(final AccountType accountType,
            final Continuation<? super AccountEntity> $completion) {
        // accountType DESC changes nothing here because the WHERE clause fixes the type; for
        // favorites (1, index 2), (1, index 0) and a non-favorite, the favorite with index 0 wins.
        final String _sql = "SELECT * FROM AccountEntity WHERE accountType = ? ORDER BY favorite DESC, favoriteIndex ASC, accountType DESC, accountIndex LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The argument is converted with the same converter the binders use, so it compares
        // against the text form actually stored; a null conversion binds NULL and matches no row.
        final String _tmp = converters.accountTypeToString(accountType);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AccountEntity>() {
            @Override
            public AccountEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    final AccountEntity _result;
                    // One row at most, because the query ends with LIMIT 1.
                    if (_cursor.moveToFirst()) {
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        // Same reverse mapping as the other readers; a row written with a null
                        // type comes back through stringToAccountType(null).
                        _tmpAccountType = converters.stringToAccountType(_tmp_1);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_2);
                        final boolean _tmpActive;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_4 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_5 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_6 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        _result = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released here because the result is produced once and nothing reuses the
                    // query.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the account with the highest accountIndex among rows whose stored type text is
     * 'SEED', or null when there is none.
     */
    @Override
    public Object findLatestSeedAccount(final Continuation<? super AccountEntity> $completion) {
        // The type is written as a literal in the SQL rather than through the converter, so this
        // query finds rows only if the converter stores that type as exactly 'SEED'.
        final String _sql = "SELECT * FROM AccountEntity WHERE accountType = 'SEED' ORDER BY accountIndex DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AccountEntity>() {
            @Override
            public AccountEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    final AccountEntity _result;
                    // With DESC and LIMIT 1 the first row is the largest accountIndex; for seed
                    // rows at indices 0 and 4, the row at 4 is returned.
                    if (_cursor.moveToFirst()) {
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        _result = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the name of the first active account in display order, or null when no account is
     * active.
     */
    @Override
    public Object getAccountName(final Continuation<? super String> $completion) {
        // Same ordering as getActiveAccounts and observeVisibleAccounts, so this name is the head
        // of those lists; for active A (favorite, index 2), B (favorite, index 0) and C (not
        // favorite), it returns B.
        final String _sql = "SELECT accountName FROM AccountEntity WHERE active = 1 ORDER BY favorite DESC, favoriteIndex ASC, accountType DESC, accountIndex LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final String _result;
                    // Only column 0 is selected, so the value is read by position instead of by
                    // name.
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        // A stored NULL name yields null, which the caller cannot tell apart from
                        // the no-active-account case.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits the list of favorite accounts now and again after every change to AccountEntity; the
     * list is sorted by accountIndex, not by favoriteIndex, unlike the active-account queries.
     */
    @Override
    public Flow<List<AccountEntity>> observeFavoriteAccounts() {
        final String _sql = "SELECT * FROM AccountEntity WHERE favorite = 1 ORDER BY accountIndex ASC";
        // The query is acquired once for the whole life of the Flow and reused by every re-run; it
        // is released only by finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells Room which invalidations re-run the callable; any write
        // through this DAO to AccountEntity triggers a new emission.
        return CoroutinesRoom.createFlow(database, false, new String[] {"AccountEntity"}, new Callable<List<AccountEntity>>() {
            @Override
            public List<AccountEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    // The list is sized from the row count up front; an empty result gives an
                    // empty list, not null.
                    final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // query order and stops after the last.
                    while (_cursor.moveToNext()) {
                        final AccountEntity _item;
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        // A new entity is built for every row, so each emission carries its own
                        // objects.
                        _item = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query must stay alive because the Flow
                    // runs the same callable again on the next change.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected, which is the point where no further
            // re-run can use the query, so the pooled query is returned then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes all given entities in a single transaction through INSERT OR REPLACE; if any row
     * fails, none of them are kept, and an empty array commits nothing.
     */
    @Override
    public Object insertAccounts(final AccountEntity[] account,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The adapter's insert loops over the array using one compiled statement; the
                // surrounding transaction is what makes the batch all-or-nothing.
                database.beginTransaction();
                try {
                    insertionAdapterOfAccountEntity.insert(account);
                    // Marked successful only after every insert returns; an exception skips this
                    // and endTransaction rolls the batch back.
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Sets active to 1 on every row with the given name, leaving the favorite fields as they are;
     * a null name matches no row.
     */
    @Override
    public Object activateAccount(final String accountName,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Shared statement from activateStatement; it is bound here and released in the
                // outer finally below.
                final SupportSQLiteStatement _stmt = activateStatement.acquire();
                if (accountName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, accountName);
                }
                try {
                    database.beginTransaction();
                    try {
                        // The number of rows changed is not returned, so activating an unknown
                        // name completes without any signal.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    activateStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Archives every row with the given name by running the deactivate statement, which also
     * removes it from favorites by setting favorite 0 and favoriteIndex -1.
     */
    @Override
    public Object archiveAccount(final String accountName,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // Archiving uses deactivateStatement, so the name of this method and of the field
                // differ but refer to the same update.
                final SupportSQLiteStatement _stmt = deactivateStatement.acquire();
                if (accountName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, accountName);
                }
                try {
                    database.beginTransaction();
                    try {
                        // Runs the single UPDATE; the transaction wraps one statement, so it
                        // commits or rolls back as a unit with any outer transaction the caller
                        // holds.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deactivateStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Emits the account with the given name now and after each change to AccountEntity, emitting
     * null while no such row exists.
     */
    @Override
    public Flow<AccountEntity> observeAccountByName(final String accountName) {
        final String _sql = "SELECT * FROM AccountEntity WHERE accountName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The name is bound once when the Flow is built; every later re-run uses this same
        // binding.
        _statement.bindString(1, accountName);
        return CoroutinesRoom.createFlow(database, false, new String[] {"AccountEntity"}, new Callable<AccountEntity>() {
            @Override
            public AccountEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    final AccountEntity _result;
                    // Only the first matching row is emitted, as in findAccountByName.
                    if (_cursor.moveToFirst()) {
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        _result = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed per run while the query stays bound for the next run.
                    _cursor.close();
                }
            }

            // Returns the query to the pool once the callable is collected, after which the Flow
            // can no longer re-run it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits every account whose active value is not 1, which after archiving means active = 0;
     * rows with a NULL active would not match, because comparisons with NULL are never true.
     */
    @Override
    public Flow<List<AccountEntity>> observeArchivedAccounts() {
        // No favorite ordering here, since archived rows have favorite 0; rows sort by type text
        // descending, then by accountIndex ascending.
        final String _sql = "SELECT * FROM AccountEntity WHERE active <> 1 ORDER BY accountType DESC, accountIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[] {"AccountEntity"}, new Callable<List<AccountEntity>>() {
            @Override
            public List<AccountEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    // An empty list is emitted while nothing is archived.
                    final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccountEntity _item;
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        _item = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The query outlives this run, so only the cursor is closed.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot read of all active accounts in display order: favorites first, by favoriteIndex,
     * then by type text descending and accountIndex.
     */
    @Override
    public Object getActiveAccounts(final Continuation<? super List<AccountEntity>> $completion) {
        // For active rows (favorite 1, index 1), (favorite 1, index 0) and (favorite 0, index -1),
        // the order is index 0, index 1, then the non-favorite; the -1 stored by archiving only
        // matters among non-favorites, which all share favorite 0.
        final String _sql = "SELECT * FROM AccountEntity WHERE active = 1 ORDER BY favorite DESC, favoriteIndex ASC, accountType DESC, accountIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
            @Override
            public List<AccountEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    // Returns an empty list, not null, when no account is active.
                    final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccountEntity _item;
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        _item = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released right after the single run, unlike the Flow version below which
                    // keeps the same query.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Flow form of getActiveAccounts with the same query and order, re-emitted after each change
     * to AccountEntity.
     */
    @Override
    public Flow<List<AccountEntity>> observeVisibleAccounts() {
        final String _sql = "SELECT * FROM AccountEntity WHERE active = 1 ORDER BY favorite DESC, favoriteIndex ASC, accountType DESC, accountIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's invalidation tracker watches the AccountEntity table name, so archiving,
        // activating, renaming, reordering or deleting any account triggers a fresh list.
        return CoroutinesRoom.createFlow(database, false, new String[] {"AccountEntity"}, new Callable<List<AccountEntity>>() {
            @Override
            public List<AccountEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    // Each emission is a new list sized to the current row count.
                    final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccountEntity _item;
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        _item = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor belongs to this run only; the query stays for the next run.
                    _cursor.close();
                }
            }

            // The pooled query is kept until the callable is collected, then released here.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every account, active or archived, sorted by type text descending and then
     * accountIndex ascending; empty table gives an empty list.
     */
    @Override
    public Object getAllAccounts(final Continuation<? super List<AccountEntity>> $completion) {
        // Same ordering as observeArchivedAccounts but without the active filter.
        final String _sql = "SELECT * FROM AccountEntity ORDER BY accountType DESC, accountIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
            @Override
            public List<AccountEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccountEntity _item;
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        _item = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the single run, since nothing reuses this query.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * One-shot read of the same favorite = 1 query that observeFavoriteAccounts watches.
     */
    @Override
    public Object getFavoriteAccounts(final Continuation<? super List<AccountEntity>> $completion) {
        // Same SQL as observeFavoriteAccounts, so both return favorites by accountIndex rather
        // than by favoriteIndex.
        final String _sql = "SELECT * FROM AccountEntity WHERE favorite = 1 ORDER BY accountIndex ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancellation of the calling coroutine cancel this read.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
            @Override
            public List<AccountEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
                    final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
                    final int _cursorIndexOfMnemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "mnemonic");
                    final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
                    final int _cursorIndexOfAccountIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIndex");
                    final int _cursorIndexOfAddressIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndex");
                    final int _cursorIndexOfAddressIndexInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "addressIndexInternal");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
                    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfPrivateKeyWarningShown = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyWarningShown");
                    final int _cursorIndexOfPrivateKeyCompressed = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKeyCompressed");
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    final int _cursorIndexOfFavoriteIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteIndex");
                    // An empty list is returned when no account is a favorite.
                    final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccountEntity _item;
                        final String _tmpAccountName;
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _tmpAccountName = null;
                        } else {
                            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        final String _tmpSeed;
                        if (_cursor.isNull(_cursorIndexOfSeed)) {
                            _tmpSeed = null;
                        } else {
                            _tmpSeed = _cursor.getString(_cursorIndexOfSeed);
                        }
                        final String _tmpMnemonic;
                        if (_cursor.isNull(_cursorIndexOfMnemonic)) {
                            _tmpMnemonic = null;
                        } else {
                            _tmpMnemonic = _cursor.getString(_cursorIndexOfMnemonic);
                        }
                        final String _tmpPrivateKey;
                        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
                            _tmpPrivateKey = null;
                        } else {
                            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
                        }
                        final int _tmpAccountIndex;
                        _tmpAccountIndex = _cursor.getInt(_cursorIndexOfAccountIndex);
                        final int _tmpAddressIndex;
                        _tmpAddressIndex = _cursor.getInt(_cursorIndexOfAddressIndex);
                        final int _tmpAddressIndexInternal;
                        _tmpAddressIndexInternal = _cursor.getInt(_cursorIndexOfAddressIndexInternal);
                        final AccountType _tmpAccountType;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAccountType);
                        }
                        _tmpAccountType = converters.stringToAccountType(_tmp);
                        final BigDecimal _tmpBalance;
                        final Double _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfBalance);
                        }
                        _tmpBalance = converters.doubleToDecimal(_tmp_1);
                        final boolean _tmpActive;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_2 != 0;
                        final boolean _tmpPrivateKeyWarningShown;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateKeyWarningShown);
                        _tmpPrivateKeyWarningShown = _tmp_3 != 0;
                        final boolean _tmpPrivateKeyCompressed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPrivateKeyCompressed);
                        _tmpPrivateKeyCompressed = _tmp_4 != 0;
                        final boolean _tmpFavorite;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpFavorite = _tmp_5 != 0;
                        final int _tmpFavoriteIndex;
                        _tmpFavoriteIndex = _cursor.getInt(_cursorIndexOfFavoriteIndex);
                        _item = new AccountEntity(_tmpAccountName,_tmpSeed,_tmpMnemonic,_tmpPrivateKey,_tmpAccountIndex,_tmpAddressIndex,_tmpAddressIndexInternal,_tmpAccountType,_tmpBalance,_tmpActive,_tmpPrivateKeyWarningShown,_tmpPrivateKeyCompressed,_tmpFavorite,_tmpFavoriteIndex);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query is returned to the pool right after this single run.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Overwrites each given entity's row, matched by its accountName and accountIndex, in one
     * transaction; an entity with no matching row changes nothing and does not raise an error.
     */
    @Override
    public Object updateAccounts(final AccountEntity[] walletEntities,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handleMultiple runs the update adapter once per entity in array order; a
                    // failure on any of them skips setTransactionSuccessful, so endTransaction
                    // rolls back the updates already made.
                    updateAdapterOfAccountEntity.handleMultiple(walletEntities);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Sets favoriteIndex on every row with the given name without touching the favorite flag.
     */
    @Override
    public Object updateFavoriteIndex(final String accountName, final int favoriteIndex,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateFavoriteIndexStatement.acquire();
                // The index is parameter 1 and the name parameter 2, matching their order in the
                // SQL; for ("Main", 3) the SQL becomes SET favoriteIndex = 3 WHERE accountName =
                // 'Main'.
                _stmt.bindLong(1, favoriteIndex);
                if (accountName == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, accountName);
                }
                try {
                    database.beginTransaction();
                    try {
                        // One UPDATE in its own transaction; a batch of index changes is grouped
                        // by updateFavoriteIndices instead.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateFavoriteIndexStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Sets both the favorite flag and the favorite position of every row with the given name in
     * one statement.
     */
    @Override
    public Object updateFavorite(final String accountName, final boolean favorite,
            final int favoriteIndex, final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateFavoriteStatement.acquire();
                // The flag is stored as 1 or 0, the same encoding the readers decode with `!= 0`.
                final int _tmp = favorite ? 1 : 0;
                _stmt.bindLong(1, _tmp);
                // Parameter order follows the SQL: flag, index, then name; for ("Main", true, 2)
                // the row becomes favorite 1 with favoriteIndex 2.
                _stmt.bindLong(2, favoriteIndex);
                if (accountName == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, accountName);
                }
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateFavoriteStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Renames every row whose name equals oldName to newName; a null oldName matches no row.
     */
    @Override
    public Object renameAccount(final String oldName, final String newName,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // New name at position 1 and old name at position 2; swapping them would rename
                // rows named newName back to oldName.
                final SupportSQLiteStatement _stmt = renameStatement.acquire();
                if (newName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, newName);
                }
                if (oldName == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, oldName);
                }
                try {
                    database.beginTransaction();
                    try {
                        // Rows already named newName are left as they are, so the table can end up
                        // with several rows sharing one name, which the name-based reads and
                        // writes then treat together.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    renameStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Calls the DAO interface's default body and takes its result as this method's result.
     */
    @Override
    public Object updateFavoriteIndices(final List<Pair<String, Integer>> items, final Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a database transaction.
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            // Invoked by withTransaction once the transaction is open, with the continuation the
            // body must use.
            @Override
            public Object invoke(Continuation<? super Unit> __cont) {
                // Passes this instance as the receiver, so DAO calls inside the default body
                // dispatch to the methods of this class and run while that transaction is open.
                return AccountDao.DefaultImpls.updateFavoriteIndices(AccountDaoImpl.this, items, __cont);
            }
        }, continuation);
    }
}
