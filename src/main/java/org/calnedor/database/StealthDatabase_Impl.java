/*
 * Builds a Room database over a seven-table schema of accounts, market info, saved addresses,
 * imported transactions, and HD transactions with their inputs and outputs, and hands out lazily
 * created DAO objects for it. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create, drop, validate and open the schema, then asks the configuration's factory for the real
 * SQLite helper. onOpen stores the connection, enables foreign keys and starts the invalidation
 * tracker before user callbacks run, so cascading deletes and change observation rely on every
 * open passing through it. The six DAO accessors share the instance lock for double-checked
 * creation, and clearAllTables empties every table in one transaction before compacting the file.
 */
package org.calnedor.database;

import android.content.Context;

import dao.TransactionDao;
import dao.TransactionHdDao;
import dao.TransactionImportedDao;
import dao.TransactionInsertDao;
import dao.TransactionSyncDao;

import converter.AddressConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.calnedor.database.dao.AccountDao;
import org.calnedor.database.dao.AccountDaoImpl;
import org.calnedor.database.dao.AddressDaoImpl;
import org.calnedor.database.dao.MarketInfoDaoImpl;
import org.calnedor.database.dao.TransactionHdDaoImpl;
import org.calnedor.database.dao.TransactionHdOutputDaoImpl;
import org.calnedor.database.dao.TransactionImportedDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The six volatile DAO fields start null and are filled on first request. Because they are
 * volatile, a thread that reads a field without holding the lock still sees a fully built DAO.
 */
public final class StealthDatabase_Impl extends StealthDatabase {
    /**
     * Each field caches the one DAO built by its accessor below; null means that DAO has not been
     * created yet.
     */
    public volatile AccountDao accountDao;
    /**
     * Backs transactionDao() and is filled with an AddressDaoImpl on its first call.
     */
    public volatile TransactionDao addressDao;
    public volatile TransactionImportedDao transactionImportedDao;
    public volatile TransactionHdDao transactionHdDao;
    /**
     * Backs transactionInsertDao() and is filled with a TransactionHdOutputDaoImpl on its first
     * call.
     */
    public volatile TransactionInsertDao transactionInsertDao;
    /**
     * Backs transactionSyncDao() and is filled with a MarketInfoDaoImpl on its first call.
     */
    public volatile TransactionSyncDao transactionSyncDao;

    /**
     * The two empty maps register no shadow tables and no views, so observers are keyed only by
     * the plain table names listed here.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Names the seven tables of the schema. Keep it in step with the CREATE statements in
        // createAllTables() and the checks in onValidateSchema().
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AccountEntity", "MarketInfoEntity", "AddressEntity", "TransactionImportedEntity", "TransactionHdEntity", "TransactionHdInputEntity", "TransactionHdOutputEntity");
    }

    /**
     * Returns the helper that opens the SQLite file. The delegate carries schema version 5, and
     * the two strings after it are the identity hash and the legacy hash that Room compares with
     * room_master_table to decide whether the stored schema belongs to this code.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // If the stored version differs from 5, RoomOpenHelper looks for migrations in the
        // configuration. If none apply and destructive fallback is allowed, it calls dropAllTables
        // and then createAllTables, and every row is lost.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            // Creates every table and index of the schema.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Accounts are keyed by the pair accountName and accountIndex, so one name may
                // appear under several indices. seed, mnemonic and privateKey are the only
                // nullable columns in the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`accountName` TEXT NOT NULL, `seed` TEXT, `mnemonic` TEXT, `privateKey` TEXT, `accountIndex` INTEGER NOT NULL, `addressIndex` INTEGER NOT NULL, `addressIndexInternal` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `balance` REAL NOT NULL, `active` INTEGER NOT NULL, `privateKeyWarningShown` INTEGER NOT NULL, `privateKeyCompressed` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `favoriteIndex` INTEGER NOT NULL, PRIMARY KEY(`accountName`, `accountIndex`))");
                // Rows are keyed by the text id. priceUsd and priceBTC are the only required
                // numeric columns, while most other market figures, such as highUSD and
                // marketCapUsd, are nullable TEXT rather than REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MarketInfoEntity` (`id` TEXT NOT NULL, `changePercent24Hr` REAL, `highBTC` REAL, `highUSD` TEXT, `lowBTC` REAL, `lowUSD` TEXT, `marketCapUsd` TEXT, `maxSupply` TEXT, `name` TEXT, `priceUsd` REAL NOT NULL, `priceBTC` REAL NOT NULL, `rank` TEXT, `supply` TEXT, `symbol` TEXT, `took` TEXT, `volumeUsd24Hr` TEXT, `vwap24Hr` TEXT, PRIMARY KEY(`id`))");
                // The only table with an AUTOINCREMENT key, so SQLite never hands out the id of a
                // deleted row again. All five columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AddressEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `favorite` INTEGER NOT NULL)");
                // With ON UPDATE/ON DELETE CASCADE, removing or re-keying an account removes or
                // re-keys its imported transactions. This only happens while foreign_keys is ON,
                // which onOpen() sets on every open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionImportedEntity` (`pk_txid` TEXT NOT NULL, `block_time` INTEGER, `amount` REAL, `is_spent` INTEGER NOT NULL, `block_hash` TEXT, `confirmations` INTEGER, `fk_AccountEntity_accountName` TEXT NOT NULL, `fk_AccountEntity_accountIndex` INTEGER NOT NULL, `raw_value` TEXT, `address` TEXT, `height` INTEGER, `vout` INTEGER, `vtx` INTEGER, PRIMARY KEY(`pk_txid`), FOREIGN KEY(`fk_AccountEntity_accountName`, `fk_AccountEntity_accountIndex`) REFERENCES `AccountEntity`(`accountName`, `accountIndex`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Indexes the two-column foreign key so that cascades from AccountEntity and
                // per-account lookups avoid a full table scan. onValidateSchema expects this exact
                // index name and column order.
                db.execSQL("CREATE INDEX IF NOT EXISTS `idx_transaction_imported_fk_account` ON `TransactionImportedEntity` (`fk_AccountEntity_accountName`, `fk_AccountEntity_accountIndex`)");
                // Uses the same account foreign key and cascade actions as the imported table, but
                // addresses is a required column here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHdEntity` (`pk_txid` TEXT NOT NULL, `account_balance_change` REAL, `fk_AccountEntity_accountName` TEXT NOT NULL, `fk_AccountEntity_accountIndex` INTEGER NOT NULL, `raw_value` TEXT, `addresses` TEXT NOT NULL, `block_hash` TEXT, `block_time` INTEGER, `confirmations` INTEGER, `height` INTEGER, `vtx` INTEGER, PRIMARY KEY(`pk_txid`), FOREIGN KEY(`fk_AccountEntity_accountName`, `fk_AccountEntity_accountIndex`) REFERENCES `AccountEntity`(`accountName`, `accountIndex`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `idx_transaction_hd_fk_account` ON `TransactionHdEntity` (`fk_AccountEntity_accountName`, `fk_AccountEntity_accountIndex`)");
                // Each input row points to its parent HD transaction through transaction_id.
                // DEFERRABLE INITIALLY DEFERRED postpones the check until commit, so within one
                // transaction inputs may be written before their parent row. Deleting the parent
                // still cascades to its inputs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHdInputEntity` (`uuid` TEXT NOT NULL, `prev_txid` TEXT, `prev_vout` INTEGER, `vin` INTEGER, `address` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `amount` REAL, PRIMARY KEY(`uuid`), FOREIGN KEY(`transaction_id`) REFERENCES `TransactionHdEntity`(`pk_txid`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `idx_transaction_hd_input_fk_transaction` ON `TransactionHdInputEntity` (`transaction_id`)");
                // Mirrors the input table. Together the two chains mean that deleting one
                // AccountEntity row removes its TransactionHdEntity rows and, through them, their
                // input and output rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHdOutputEntity` (`uuid` TEXT NOT NULL, `next_txid` TEXT, `next_vout` INTEGER, `vout` INTEGER, `is_spent` INTEGER NOT NULL, `address` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `amount` REAL, PRIMARY KEY(`uuid`), FOREIGN KEY(`transaction_id`) REFERENCES `TransactionHdEntity`(`pk_txid`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `idx_transaction_hd_output_fk_transaction` ON `TransactionHdOutputEntity` (`transaction_id`)");
                // Room keeps the schema identity in a one-row bookkeeping table that is not part
                // of the entity schema and is not listed in the tracker.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room's fixed row id 42 and INSERT OR REPLACE keep exactly one identity row. The
                // string must equal the identity hash passed to RoomOpenHelper below, or the next
                // open fails its identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84ab003fc50221141768874e454dae84')");
            }

            // Drops every table of the schema.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // If foreign keys are on when this runs, dropping AccountEntity first makes SQLite
                // perform an implicit delete that cascades into the transaction tables, which are
                // dropped right after.
                db.execSQL("DROP TABLE IF EXISTS `AccountEntity`");
                db.execSQL("DROP TABLE IF EXISTS `MarketInfoEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AddressEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TransactionImportedEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TransactionHdEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TransactionHdInputEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TransactionHdOutputEntity`");
                if (StealthDatabase_Impl.this.mCallbacks != null) {
                    int size = StealthDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(StealthDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // RoomOpenHelper calls this only after createAllTables has built a fresh database
            // file.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (StealthDatabase_Impl.this.mCallbacks != null) {
                    int size = StealthDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(StealthDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Keeps the opened database, enables foreign keys and notifies the callbacks.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database object keeps this connection, so the tracker set-up below and later
                // DAO work run on it.
                StealthDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares change tracking on this connection for the seven tables named in
                // createInvalidationTracker.
                StealthDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (StealthDatabase_Impl.this.mCallbacks != null) {
                    int size = StealthDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // User callbacks run last, after foreign keys and tracking are active, so
                        // any writes they make are enforced and observed.
                        StealthDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room removes its full-text-search sync triggers before a migration runs. This
                // schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares every table found in the database with the expected schema.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each TableInfo.Column takes the name, SQLite type, NOT NULL flag, position in
                // the primary key (0 for none) and default value, and the final 1 marks it as
                // created from the entity. For example, accountName at position 1 and accountIndex
                // at position 2 express PRIMARY KEY(accountName, accountIndex).
                HashMap hashMap = new HashMap(14);
                hashMap.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 1, null, 1));
                hashMap.put("seed", new TableInfo.Column("seed", "TEXT", false, 0, null, 1));
                hashMap.put("mnemonic", new TableInfo.Column("mnemonic", "TEXT", false, 0, null, 1));
                hashMap.put("privateKey", new TableInfo.Column("privateKey", "TEXT", false, 0, null, 1));
                hashMap.put("accountIndex", new TableInfo.Column("accountIndex", "INTEGER", true, 2, null, 1));
                hashMap.put("addressIndex", new TableInfo.Column("addressIndex", "INTEGER", true, 0, null, 1));
                hashMap.put("addressIndexInternal", new TableInfo.Column("addressIndexInternal", "INTEGER", true, 0, null, 1));
                hashMap.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, null, 1));
                hashMap.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, 1));
                hashMap.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                hashMap.put("privateKeyWarningShown", new TableInfo.Column("privateKeyWarningShown", "INTEGER", true, 0, null, 1));
                hashMap.put("privateKeyCompressed", new TableInfo.Column("privateKeyCompressed", "INTEGER", true, 0, null, 1));
                hashMap.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                hashMap.put("favoriteIndex", new TableInfo.Column("favoriteIndex", "INTEGER", true, 0, null, 1));
                // AccountEntity expects no foreign keys and no indices. An index added to the live
                // table without also adding it here makes validation fail.
                HashSet hashSet = new HashSet(0);
                HashSet _indices = new HashSet(0);
                TableInfo _infoAccountEntity = new TableInfo("AccountEntity", hashMap, hashSet, _indices);
                TableInfo _existingAccountEntity = TableInfo.read(db, "AccountEntity");
                if (!_infoAccountEntity.equals(_existingAccountEntity)) {
                    // Returning here stops at the first table that does not match. RoomOpenHelper
                    // then raises an error that carries this expected-versus-found text.
                    return new RoomOpenHelper.ValidationResult(false, "AccountEntity(org.calnedor.database.entity.AccountEntity).\n Expected:\n" + _infoAccountEntity + "\n Found:\n" + _existingAccountEntity);
                }
                // Seventeen expected columns. Only id, the sole primary key column, and the two
                // price columns are NOT NULL, matching the CREATE statement.
                HashMap hashMap2 = new HashMap(17);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("changePercent24Hr", new TableInfo.Column("changePercent24Hr", "REAL", false, 0, null, 1));
                hashMap2.put("highBTC", new TableInfo.Column("highBTC", "REAL", false, 0, null, 1));
                hashMap2.put("highUSD", new TableInfo.Column("highUSD", "TEXT", false, 0, null, 1));
                hashMap2.put("lowBTC", new TableInfo.Column("lowBTC", "REAL", false, 0, null, 1));
                hashMap2.put("lowUSD", new TableInfo.Column("lowUSD", "TEXT", false, 0, null, 1));
                hashMap2.put("marketCapUsd", new TableInfo.Column("marketCapUsd", "TEXT", false, 0, null, 1));
                hashMap2.put("maxSupply", new TableInfo.Column("maxSupply", "TEXT", false, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap2.put("priceUsd", new TableInfo.Column("priceUsd", "REAL", true, 0, null, 1));
                hashMap2.put("priceBTC", new TableInfo.Column("priceBTC", "REAL", true, 0, null, 1));
                hashMap2.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, 1));
                hashMap2.put("supply", new TableInfo.Column("supply", "TEXT", false, 0, null, 1));
                hashMap2.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, 1));
                hashMap2.put("took", new TableInfo.Column("took", "TEXT", false, 0, null, 1));
                hashMap2.put("volumeUsd24Hr", new TableInfo.Column("volumeUsd24Hr", "TEXT", false, 0, null, 1));
                hashMap2.put("vwap24Hr", new TableInfo.Column("vwap24Hr", "TEXT", false, 0, null, 1));
                HashSet hashSet2 = new HashSet(0);
                HashSet _indices2 = new HashSet(0);
                TableInfo _infoMarketInfoEntity = new TableInfo("MarketInfoEntity", hashMap2, hashSet2, _indices2);
                TableInfo _existingMarketInfoEntity = TableInfo.read(db, "MarketInfoEntity");
                if (!_infoMarketInfoEntity.equals(_existingMarketInfoEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MarketInfoEntity(org.calnedor.database.entity.MarketInfoEntity).\n Expected:\n" + _infoMarketInfoEntity + "\n Found:\n" + _existingMarketInfoEntity);
                }
                // id is INTEGER at primary key position 1. TableInfo records no AUTOINCREMENT
                // flag, so that part of the CREATE statement is not compared.
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap3.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                hashMap3.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet _indices3 = new HashSet(0);
                TableInfo _infoAddressEntity = new TableInfo("AddressEntity", hashMap3, hashSet3, _indices3);
                TableInfo _existingAddressEntity = TableInfo.read(db, "AddressEntity");
                if (!_infoAddressEntity.equals(_existingAddressEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AddressEntity(org.calnedor.database.entity.AddressEntity).\n Expected:\n" + _infoAddressEntity + "\n Found:\n" + _existingAddressEntity);
                }
                HashMap hashMap4 = new HashMap(13);
                hashMap4.put("pk_txid", new TableInfo.Column("pk_txid", "TEXT", true, 1, null, 1));
                hashMap4.put("block_time", new TableInfo.Column("block_time", "INTEGER", false, 0, null, 1));
                hashMap4.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
                hashMap4.put("is_spent", new TableInfo.Column("is_spent", "INTEGER", true, 0, null, 1));
                hashMap4.put("block_hash", new TableInfo.Column("block_hash", "TEXT", false, 0, null, 1));
                hashMap4.put("confirmations", new TableInfo.Column("confirmations", "INTEGER", false, 0, null, 1));
                hashMap4.put("fk_AccountEntity_accountName", new TableInfo.Column("fk_AccountEntity_accountName", "TEXT", true, 0, null, 1));
                hashMap4.put("fk_AccountEntity_accountIndex", new TableInfo.Column("fk_AccountEntity_accountIndex", "INTEGER", true, 0, null, 1));
                hashMap4.put("raw_value", new TableInfo.Column("raw_value", "TEXT", false, 0, null, 1));
                hashMap4.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                hashMap4.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
                hashMap4.put("vout", new TableInfo.Column("vout", "INTEGER", false, 0, null, 1));
                hashMap4.put("vtx", new TableInfo.Column("vtx", "INTEGER", false, 0, null, 1));
                // The foreign key lists child and parent columns in matching order, so
                // fk_AccountEntity_accountName pairs with accountName and
                // fk_AccountEntity_accountIndex with accountIndex. The two CASCADE strings are the
                // delete action and the update action, in that order.
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.ForeignKey("AccountEntity", "CASCADE", "CASCADE", Arrays.asList("fk_AccountEntity_accountName", "fk_AccountEntity_accountIndex"), Arrays.asList("accountName", "accountIndex")));
                HashSet hashSet5 = new HashSet(1);
                // The index is expected to be non-unique (false), with the same name and column
                // order as the one created in createAllTables.
                hashSet5.add(new TableInfo.Index("idx_transaction_imported_fk_account", false, Arrays.asList("fk_AccountEntity_accountName", "fk_AccountEntity_accountIndex")));
                TableInfo _infoTransactionImportedEntity = new TableInfo("TransactionImportedEntity", hashMap4, hashSet4, hashSet5);
                TableInfo _existingTransactionImportedEntity = TableInfo.read(db, "TransactionImportedEntity");
                if (!_infoTransactionImportedEntity.equals(_existingTransactionImportedEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransactionImportedEntity(org.calnedor.database.entity.TransactionImportedEntity).\n Expected:\n" + _infoTransactionImportedEntity + "\n Found:\n" + _existingTransactionImportedEntity);
                }
                HashMap hashMap5 = new HashMap(11);
                hashMap5.put("pk_txid", new TableInfo.Column("pk_txid", "TEXT", true, 1, null, 1));
                hashMap5.put("account_balance_change", new TableInfo.Column("account_balance_change", "REAL", false, 0, null, 1));
                hashMap5.put("fk_AccountEntity_accountName", new TableInfo.Column("fk_AccountEntity_accountName", "TEXT", true, 0, null, 1));
                hashMap5.put("fk_AccountEntity_accountIndex", new TableInfo.Column("fk_AccountEntity_accountIndex", "INTEGER", true, 0, null, 1));
                hashMap5.put("raw_value", new TableInfo.Column("raw_value", "TEXT", false, 0, null, 1));
                // addresses is the one NOT NULL text column of this table besides its key and
                // account columns, matching the CREATE statement.
                hashMap5.put("addresses", new TableInfo.Column("addresses", "TEXT", true, 0, null, 1));
                hashMap5.put("block_hash", new TableInfo.Column("block_hash", "TEXT", false, 0, null, 1));
                hashMap5.put("block_time", new TableInfo.Column("block_time", "INTEGER", false, 0, null, 1));
                hashMap5.put("confirmations", new TableInfo.Column("confirmations", "INTEGER", false, 0, null, 1));
                hashMap5.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, 1));
                hashMap5.put("vtx", new TableInfo.Column("vtx", "INTEGER", false, 0, null, 1));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.ForeignKey("AccountEntity", "CASCADE", "CASCADE", Arrays.asList("fk_AccountEntity_accountName", "fk_AccountEntity_accountIndex"), Arrays.asList("accountName", "accountIndex")));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableInfo.Index("idx_transaction_hd_fk_account", false, Arrays.asList("fk_AccountEntity_accountName", "fk_AccountEntity_accountIndex")));
                TableInfo _infoTransactionHdEntity = new TableInfo("TransactionHdEntity", hashMap5, hashSet6, hashSet7);
                TableInfo _existingTransactionHdEntity = TableInfo.read(db, "TransactionHdEntity");
                if (!_infoTransactionHdEntity.equals(_existingTransactionHdEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransactionHdEntity(org.calnedor.database.entity.TransactionHdEntity).\n Expected:\n" + _infoTransactionHdEntity + "\n Found:\n" + _existingTransactionHdEntity);
                }
                HashMap hashMap6 = new HashMap(7);
                hashMap6.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap6.put("prev_txid", new TableInfo.Column("prev_txid", "TEXT", false, 0, null, 1));
                hashMap6.put("prev_vout", new TableInfo.Column("prev_vout", "INTEGER", false, 0, null, 1));
                hashMap6.put("vin", new TableInfo.Column("vin", "INTEGER", false, 0, null, 1));
                hashMap6.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                hashMap6.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 0, null, 1));
                hashMap6.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
                HashSet hashSet8 = new HashSet(1);
                // Input rows must reference TransactionHdEntity.pk_txid. The deferred timing is
                // not compared, because TableInfo.ForeignKey holds only the table, the actions and
                // the columns.
                hashSet8.add(new TableInfo.ForeignKey("TransactionHdEntity", "CASCADE", "CASCADE", Arrays.asList("transaction_id"), Arrays.asList("pk_txid")));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new TableInfo.Index("idx_transaction_hd_input_fk_transaction", false, Arrays.asList("transaction_id")));
                TableInfo _infoTransactionHdInputEntity = new TableInfo("TransactionHdInputEntity", hashMap6, hashSet8, hashSet9);
                TableInfo _existingTransactionHdInputEntity = TableInfo.read(db, "TransactionHdInputEntity");
                if (!_infoTransactionHdInputEntity.equals(_existingTransactionHdInputEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransactionHdInputEntity(org.calnedor.database.entity.TransactionHdInputEntity).\n Expected:\n" + _infoTransactionHdInputEntity + "\n Found:\n" + _existingTransactionHdInputEntity);
                }
                // Eight expected columns. uuid, is_spent, address and transaction_id are NOT NULL,
                // while the linkage to a spending transaction (next_txid, next_vout) may be null.
                HashMap hashMap7 = new HashMap(8);
                hashMap7.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap7.put("next_txid", new TableInfo.Column("next_txid", "TEXT", false, 0, null, 1));
                hashMap7.put("next_vout", new TableInfo.Column("next_vout", "INTEGER", false, 0, null, 1));
                hashMap7.put("vout", new TableInfo.Column("vout", "INTEGER", false, 0, null, 1));
                hashMap7.put("is_spent", new TableInfo.Column("is_spent", "INTEGER", true, 0, null, 1));
                hashMap7.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                hashMap7.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 0, null, 1));
                hashMap7.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new TableInfo.ForeignKey("TransactionHdEntity", "CASCADE", "CASCADE", Arrays.asList("transaction_id"), Arrays.asList("pk_txid")));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new TableInfo.Index("idx_transaction_hd_output_fk_transaction", false, Arrays.asList("transaction_id")));
                TableInfo _infoTransactionHdOutputEntity = new TableInfo("TransactionHdOutputEntity", hashMap7, hashSet10, hashSet11);
                TableInfo _existingTransactionHdOutputEntity = TableInfo.read(db, "TransactionHdOutputEntity");
                if (!_infoTransactionHdOutputEntity.equals(_existingTransactionHdOutputEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransactionHdOutputEntity(org.calnedor.database.entity.TransactionHdOutputEntity).\n Expected:\n" + _infoTransactionHdOutputEntity + "\n Found:\n" + _existingTransactionHdOutputEntity);
                }
                // Reached only when all seven tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "84ab003fc50221141768874e454dae84", "e79c7601d096f265b70be3d52b8e5406");
        // The open helper builder needs a context, so a configuration without one is rejected
        // before any file is touched.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // With the framework helper, a null name opens an in-memory database.
        // noBackupDirectory(false) keeps the file in the regular database directory.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).noBackupDirectory(false).build();
        // The configuration's factory picks the concrete helper, and the RoomOpenHelper callback
        // inside it drives create, migrate, validate and open.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room reads this map at initialization to link each DAO interface with the type
        // converters it uses. Only TransactionHdDao needs one, AddressConverter, and the other
        // five map to empty lists.
        HashMap hashMap = new HashMap();
        hashMap.put(AccountDao.class, Collections.emptyList());
        hashMap.put(TransactionDao.class, Collections.emptyList());
        hashMap.put(TransactionSyncDao.class, Collections.emptyList());
        hashMap.put(TransactionHdDao.class, Arrays.asList(AddressConverter.class));
        hashMap.put(TransactionImportedDao.class, Collections.emptyList());
        hashMap.put(TransactionInsertDao.class, Collections.emptyList());
        return hashMap;
    }

    // Deletes the rows of every table, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public void clearAllTables() {
        // Both checks throw when called on the main thread unless the configuration allows
        // main-thread queries, because the deletes and VACUUM block.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            assertNotMainThread();
            beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // With foreign keys on, deleting accounts already cascades to both transaction tables
            // and, through the HD table, to the input and output rows. The later deletes clear
            // whatever the cascades did not reach.
            _db.execSQL("DELETE FROM `AccountEntity`");
            _db.execSQL("DELETE FROM `MarketInfoEntity`");
            _db.execSQL("DELETE FROM `AddressEntity`");
            _db.execSQL("DELETE FROM `TransactionImportedEntity`");
            _db.execSQL("DELETE FROM `TransactionHdEntity`");
            _db.execSQL("DELETE FROM `TransactionHdInputEntity`");
            _db.execSQL("DELETE FROM `TransactionHdOutputEntity`");
            setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws, and rolls everything back if
            // setTransactionSuccessful was not reached.
            endTransaction();
            // The checkpoint is issued as a query whose cursor is closed at once. In WAL mode a
            // FULL checkpoint writes the log back into the main file before VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped while an outer transaction is
            // still open, for example when the caller called clearAllTables from inside its own
            // transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation. The unlocked read returns an existing DAO without locking.
     * Otherwise the check is repeated under the lock, so two racing threads build only one
     * AccountDaoImpl, and the local variable returns the value read inside the lock.
     */
    @Override // org.calnedor.database.StealthDatabase
    public AccountDao accountDao() {
        AccountDao accountDao;
        if (this.accountDao != null) {
            return this.accountDao;
        }
        // All six accessors lock the same instance monitor, so creating one DAO briefly blocks the
        // first creation of any other.
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDaoImpl(this);
            }
            accountDao = this.accountDao;
        }
        return accountDao;
    }

    /**
     * Same pattern as accountDao(). The first call builds an AddressDaoImpl and caches it in the
     * addressDao field.
     */
    @Override // org.calnedor.database.StealthDatabase
    public TransactionDao transactionDao() {
        TransactionDao transactionDao;
        if (this.addressDao != null) {
            return this.addressDao;
        }
        synchronized (this) {
            if (this.addressDao == null) {
                this.addressDao = new AddressDaoImpl(this);
            }
            transactionDao = this.addressDao;
        }
        return transactionDao;
    }

    /**
     * Same pattern as accountDao(). The first call builds a MarketInfoDaoImpl and caches it in
     * transactionSyncDao.
     */
    @Override // org.calnedor.database.StealthDatabase
    public TransactionSyncDao transactionSyncDao() {
        TransactionSyncDao transactionSyncDao;
        if (this.transactionSyncDao != null) {
            return this.transactionSyncDao;
        }
        synchronized (this) {
            if (this.transactionSyncDao == null) {
                this.transactionSyncDao = new MarketInfoDaoImpl(this);
            }
            transactionSyncDao = this.transactionSyncDao;
        }
        return transactionSyncDao;
    }

    /**
     * Same pattern as accountDao(). This DAO is the one that getRequiredTypeConverters ties to
     * AddressConverter.
     */
    @Override // org.calnedor.database.StealthDatabase
    public TransactionHdDao transactionHdDao() {
        TransactionHdDao transactionHdDao;
        if (this.transactionHdDao != null) {
            return this.transactionHdDao;
        }
        synchronized (this) {
            if (this.transactionHdDao == null) {
                this.transactionHdDao = new TransactionHdDaoImpl(this);
            }
            transactionHdDao = this.transactionHdDao;
        }
        return transactionHdDao;
    }

    /**
     * Same pattern as accountDao(). The first call builds a TransactionImportedDaoImpl, and later
     * calls return that same object.
     */
    @Override // org.calnedor.database.StealthDatabase
    public TransactionImportedDao transactionImportedDao() {
        TransactionImportedDao transactionImportedDao;
        if (this.transactionImportedDao != null) {
            return this.transactionImportedDao;
        }
        synchronized (this) {
            if (this.transactionImportedDao == null) {
                this.transactionImportedDao = new TransactionImportedDaoImpl(this);
            }
            transactionImportedDao = this.transactionImportedDao;
        }
        return transactionImportedDao;
    }

    /**
     * Same pattern as accountDao(). The first call builds a TransactionHdOutputDaoImpl and caches
     * it in transactionInsertDao.
     */
    @Override // org.calnedor.database.StealthDatabase
    public TransactionInsertDao transactionInsertDao() {
        TransactionInsertDao transactionInsertDao;
        if (this.transactionInsertDao != null) {
            return this.transactionInsertDao;
        }
        synchronized (this) {
            if (this.transactionInsertDao == null) {
                this.transactionInsertDao = new TransactionHdOutputDaoImpl(this);
            }
            transactionInsertDao = this.transactionInsertDao;
        }
        return transactionInsertDao;
    }
}
