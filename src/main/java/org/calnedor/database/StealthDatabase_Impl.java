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

import x0.i_2;

/**
 * Room-style database holding the schema for accounts, market info, addresses and transactions.
 * Each DAO is created once on first request and cached in its volatile field.
 */
public final class StealthDatabase_Impl extends StealthDatabase {
    /**
     * The fields are volatile because the accessors read them outside the lock. A thread that sees
     * a non-null value then also sees a fully constructed DAO.
     */
    public volatile AccountDao accountDao;
    public volatile TransactionDao addressDao;
    public volatile TransactionImportedDao transactionImportedDao;
    public volatile TransactionHdDao transactionHdDao;
    public volatile TransactionInsertDao transactionInsertDao;
    public volatile TransactionSyncDao transactionSyncDao;

    @Override
    public i_2 d() {
        // Names the seven tables of the schema. Keep it in step with the CREATE statements in a()
        // and the checks in g().
        return new i_2(this, new HashMap(0), new HashMap(0), "AccountEntity", "MarketInfoEntity", "AddressEntity", "TransactionImportedEntity", "TransactionHdEntity", "TransactionHdInputEntity", "TransactionHdOutputEntity");
    }

    @Override
    public a1.b_2 e(androidx.room.a_2 configuration) {
        androidx.room.f_2 _openCallback = new androidx.room.f_2(configuration, new androidx.room.f_2.a_2(5) {
            // Creates every table and index of the schema.
            @Override
            public void a(androidx.sqlite.db.a_2 db) {
                db.x("CREATE TABLE IF NOT EXISTS `AccountEntity` (`accountName` TEXT NOT NULL, `seed` TEXT, `mnemonic` TEXT, `privateKey` TEXT, `accountIndex` INTEGER NOT NULL, `addressIndex` INTEGER NOT NULL, `addressIndexInternal` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `balance` REAL NOT NULL, `active` INTEGER NOT NULL, `privateKeyWarningShown` INTEGER NOT NULL, `privateKeyCompressed` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `favoriteIndex` INTEGER NOT NULL, PRIMARY KEY(`accountName`, `accountIndex`))");
                db.x("CREATE TABLE IF NOT EXISTS `MarketInfoEntity` (`id` TEXT NOT NULL, `changePercent24Hr` REAL, `highBTC` REAL, `highUSD` TEXT, `lowBTC` REAL, `lowUSD` TEXT, `marketCapUsd` TEXT, `maxSupply` TEXT, `name` TEXT, `priceUsd` REAL NOT NULL, `priceBTC` REAL NOT NULL, `rank` TEXT, `supply` TEXT, `symbol` TEXT, `took` TEXT, `volumeUsd24Hr` TEXT, `vwap24Hr` TEXT, PRIMARY KEY(`id`))");
                db.x("CREATE TABLE IF NOT EXISTS `AddressEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `favorite` INTEGER NOT NULL)");
                // With ON UPDATE/ON DELETE CASCADE, removing or re-keying an account removes or
                // re-keys its imported transactions. This only happens while foreign_keys is ON,
                // which d() sets on every open.
                db.x("CREATE TABLE IF NOT EXISTS `TransactionImportedEntity` (`pk_txid` TEXT NOT NULL, `block_time` INTEGER, `amount` REAL, `is_spent` INTEGER NOT NULL, `block_hash` TEXT, `confirmations` INTEGER, `fk_AccountEntity_accountName` TEXT NOT NULL, `fk_AccountEntity_accountIndex` INTEGER NOT NULL, `raw_value` TEXT, `address` TEXT, `height` INTEGER, `vout` INTEGER, `vtx` INTEGER, PRIMARY KEY(`pk_txid`), FOREIGN KEY(`fk_AccountEntity_accountName`, `fk_AccountEntity_accountIndex`) REFERENCES `AccountEntity`(`accountName`, `accountIndex`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Indexing the child key columns lets a cascade from AccountEntity find matching
                // rows without scanning the whole table.
                db.x("CREATE INDEX IF NOT EXISTS `idx_transaction_imported_fk_account` ON `TransactionImportedEntity` (`fk_AccountEntity_accountName`, `fk_AccountEntity_accountIndex`)");
                db.x("CREATE TABLE IF NOT EXISTS `TransactionHdEntity` (`pk_txid` TEXT NOT NULL, `account_balance_change` REAL, `fk_AccountEntity_accountName` TEXT NOT NULL, `fk_AccountEntity_accountIndex` INTEGER NOT NULL, `raw_value` TEXT, `addresses` TEXT NOT NULL, `block_hash` TEXT, `block_time` INTEGER, `confirmations` INTEGER, `height` INTEGER, `vtx` INTEGER, PRIMARY KEY(`pk_txid`), FOREIGN KEY(`fk_AccountEntity_accountName`, `fk_AccountEntity_accountIndex`) REFERENCES `AccountEntity`(`accountName`, `accountIndex`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.x("CREATE INDEX IF NOT EXISTS `idx_transaction_hd_fk_account` ON `TransactionHdEntity` (`fk_AccountEntity_accountName`, `fk_AccountEntity_accountIndex`)");
                // DEFERRABLE INITIALLY DEFERRED checks this key at commit rather than per
                // statement. Inside one transaction, an input row may therefore be written before
                // its TransactionHdEntity row exists.
                db.x("CREATE TABLE IF NOT EXISTS `TransactionHdInputEntity` (`uuid` TEXT NOT NULL, `prev_txid` TEXT, `prev_vout` INTEGER, `vin` INTEGER, `address` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `amount` REAL, PRIMARY KEY(`uuid`), FOREIGN KEY(`transaction_id`) REFERENCES `TransactionHdEntity`(`pk_txid`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                db.x("CREATE INDEX IF NOT EXISTS `idx_transaction_hd_input_fk_transaction` ON `TransactionHdInputEntity` (`transaction_id`)");
                // Deferred like the input table, so outputs and their parent transaction can be
                // inserted in any order within a transaction.
                db.x("CREATE TABLE IF NOT EXISTS `TransactionHdOutputEntity` (`uuid` TEXT NOT NULL, `next_txid` TEXT, `next_vout` INTEGER, `vout` INTEGER, `is_spent` INTEGER NOT NULL, `address` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `amount` REAL, PRIMARY KEY(`uuid`), FOREIGN KEY(`transaction_id`) REFERENCES `TransactionHdEntity`(`pk_txid`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                db.x("CREATE INDEX IF NOT EXISTS `idx_transaction_hd_output_fk_transaction` ON `TransactionHdOutputEntity` (`transaction_id`)");
                // The master table keeps one row holding the schema's identity hash. The string
                // inserted below must equal the first hash passed after the callback; a schema
                // change must update both together.
                db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84ab003fc50221141768874e454dae84')");
            }

            // Drops every table of the schema.
            @Override
            public void b(androidx.sqlite.db.a_2 db) {
                db.x("DROP TABLE IF EXISTS `AccountEntity`");
                db.x("DROP TABLE IF EXISTS `MarketInfoEntity`");
                db.x("DROP TABLE IF EXISTS `AddressEntity`");
                db.x("DROP TABLE IF EXISTS `TransactionImportedEntity`");
                db.x("DROP TABLE IF EXISTS `TransactionHdEntity`");
                db.x("DROP TABLE IF EXISTS `TransactionHdInputEntity`");
                db.x("DROP TABLE IF EXISTS `TransactionHdOutputEntity`");
                if (StealthDatabase_Impl.this.h != null) {
                    int size = StealthDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(StealthDatabase_Impl.this.h.get(i));
                    }
                }
            }

            @Override
            public void c(androidx.sqlite.db.a_2 db) {
                if (StealthDatabase_Impl.this.h != null) {
                    int size = StealthDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(StealthDatabase_Impl.this.h.get(i));
                    }
                }
            }

            // Keeps the opened database, enables foreign keys and notifies the callbacks.
            @Override
            public void d(androidx.sqlite.db.a_2 db) {
                StealthDatabase_Impl.this.a = db;
                // SQLite turns foreign key enforcement off by default, per connection. It has to
                // be switched on at every open, or none of the CASCADE clauses take effect.
                db.x("PRAGMA foreign_keys = ON");
                StealthDatabase_Impl.this.j(db);
                if (StealthDatabase_Impl.this.h != null) {
                    int size = StealthDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        StealthDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(androidx.sqlite.db.a_2 db) {
            }

            @Override
            public void f(androidx.sqlite.db.a_2 db) {
                z0.c_2.a(db);
            }

            // Compares every table found in the database with the expected schema.
            @Override
            public androidx.room.f_2.b_2 g(androidx.sqlite.db.a_2 db) {
                // Expected columns for AccountEntity. The boolean mirrors NOT NULL, and the
                // integer is the column's position in the primary key. Here accountName is 1,
                // accountIndex is 2 and every other column is 0, matching PRIMARY
                // KEY(`accountName`, `accountIndex`).
                HashMap hashMap = new HashMap(14);
                hashMap.put("accountName", new z0.e_2.a_2("accountName", "TEXT", true, 1, null, 1));
                hashMap.put("seed", new z0.e_2.a_2("seed", "TEXT", false, 0, null, 1));
                hashMap.put("mnemonic", new z0.e_2.a_2("mnemonic", "TEXT", false, 0, null, 1));
                hashMap.put("privateKey", new z0.e_2.a_2("privateKey", "TEXT", false, 0, null, 1));
                hashMap.put("accountIndex", new z0.e_2.a_2("accountIndex", "INTEGER", true, 2, null, 1));
                hashMap.put("addressIndex", new z0.e_2.a_2("addressIndex", "INTEGER", true, 0, null, 1));
                hashMap.put("addressIndexInternal", new z0.e_2.a_2("addressIndexInternal", "INTEGER", true, 0, null, 1));
                hashMap.put("accountType", new z0.e_2.a_2("accountType", "TEXT", true, 0, null, 1));
                hashMap.put("balance", new z0.e_2.a_2("balance", "REAL", true, 0, null, 1));
                hashMap.put("active", new z0.e_2.a_2("active", "INTEGER", true, 0, null, 1));
                hashMap.put("privateKeyWarningShown", new z0.e_2.a_2("privateKeyWarningShown", "INTEGER", true, 0, null, 1));
                hashMap.put("privateKeyCompressed", new z0.e_2.a_2("privateKeyCompressed", "INTEGER", true, 0, null, 1));
                hashMap.put("favorite", new z0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
                hashMap.put("favoriteIndex", new z0.e_2.a_2("favoriteIndex", "INTEGER", true, 0, null, 1));
                // AccountEntity declares no foreign keys and no indices, so both sets stay empty.
                // Adding either to its CREATE statement needs a matching entry here, or the check
                // fails.
                HashSet hashSet = new HashSet(0);
                HashSet _indices = new HashSet(0);
                z0.e_2 _infoAccountEntity = new z0.e_2("AccountEntity", hashMap, hashSet, _indices);
                z0.e_2 _existingAccountEntity = z0.e_2.a(db, "AccountEntity");
                // The first table that differs ends validation with its expected and found
                // descriptions. Later tables are not checked.
                if (!_infoAccountEntity.equals(_existingAccountEntity)) {
                    return new androidx.room.f_2.b_2(false, "AccountEntity(org.calnedor.database.entity.AccountEntity).\n Expected:\n" + _infoAccountEntity + "\n Found:\n" + _existingAccountEntity);
                }
                HashMap hashMap2 = new HashMap(17);
                hashMap2.put("id", new z0.e_2.a_2("id", "TEXT", true, 1, null, 1));
                hashMap2.put("changePercent24Hr", new z0.e_2.a_2("changePercent24Hr", "REAL", false, 0, null, 1));
                hashMap2.put("highBTC", new z0.e_2.a_2("highBTC", "REAL", false, 0, null, 1));
                hashMap2.put("highUSD", new z0.e_2.a_2("highUSD", "TEXT", false, 0, null, 1));
                hashMap2.put("lowBTC", new z0.e_2.a_2("lowBTC", "REAL", false, 0, null, 1));
                hashMap2.put("lowUSD", new z0.e_2.a_2("lowUSD", "TEXT", false, 0, null, 1));
                hashMap2.put("marketCapUsd", new z0.e_2.a_2("marketCapUsd", "TEXT", false, 0, null, 1));
                hashMap2.put("maxSupply", new z0.e_2.a_2("maxSupply", "TEXT", false, 0, null, 1));
                hashMap2.put("name", new z0.e_2.a_2("name", "TEXT", false, 0, null, 1));
                hashMap2.put("priceUsd", new z0.e_2.a_2("priceUsd", "REAL", true, 0, null, 1));
                hashMap2.put("priceBTC", new z0.e_2.a_2("priceBTC", "REAL", true, 0, null, 1));
                hashMap2.put("rank", new z0.e_2.a_2("rank", "TEXT", false, 0, null, 1));
                hashMap2.put("supply", new z0.e_2.a_2("supply", "TEXT", false, 0, null, 1));
                hashMap2.put("symbol", new z0.e_2.a_2("symbol", "TEXT", false, 0, null, 1));
                hashMap2.put("took", new z0.e_2.a_2("took", "TEXT", false, 0, null, 1));
                hashMap2.put("volumeUsd24Hr", new z0.e_2.a_2("volumeUsd24Hr", "TEXT", false, 0, null, 1));
                hashMap2.put("vwap24Hr", new z0.e_2.a_2("vwap24Hr", "TEXT", false, 0, null, 1));
                HashSet hashSet2 = new HashSet(0);
                HashSet _indices2 = new HashSet(0);
                z0.e_2 _infoMarketInfoEntity = new z0.e_2("MarketInfoEntity", hashMap2, hashSet2, _indices2);
                z0.e_2 _existingMarketInfoEntity = z0.e_2.a(db, "MarketInfoEntity");
                if (!_infoMarketInfoEntity.equals(_existingMarketInfoEntity)) {
                    return new androidx.room.f_2.b_2(false, "MarketInfoEntity(org.calnedor.database.entity.MarketInfoEntity).\n Expected:\n" + _infoMarketInfoEntity + "\n Found:\n" + _existingMarketInfoEntity);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new z0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("name", new z0.e_2.a_2("name", "TEXT", true, 0, null, 1));
                hashMap3.put("description", new z0.e_2.a_2("description", "TEXT", true, 0, null, 1));
                hashMap3.put("address", new z0.e_2.a_2("address", "TEXT", true, 0, null, 1));
                hashMap3.put("favorite", new z0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet _indices3 = new HashSet(0);
                z0.e_2 _infoAddressEntity = new z0.e_2("AddressEntity", hashMap3, hashSet3, _indices3);
                z0.e_2 _existingAddressEntity = z0.e_2.a(db, "AddressEntity");
                if (!_infoAddressEntity.equals(_existingAddressEntity)) {
                    return new androidx.room.f_2.b_2(false, "AddressEntity(org.calnedor.database.entity.AddressEntity).\n Expected:\n" + _infoAddressEntity + "\n Found:\n" + _existingAddressEntity);
                }
                HashMap hashMap4 = new HashMap(13);
                hashMap4.put("pk_txid", new z0.e_2.a_2("pk_txid", "TEXT", true, 1, null, 1));
                hashMap4.put("block_time", new z0.e_2.a_2("block_time", "INTEGER", false, 0, null, 1));
                hashMap4.put("amount", new z0.e_2.a_2("amount", "REAL", false, 0, null, 1));
                hashMap4.put("is_spent", new z0.e_2.a_2("is_spent", "INTEGER", true, 0, null, 1));
                hashMap4.put("block_hash", new z0.e_2.a_2("block_hash", "TEXT", false, 0, null, 1));
                hashMap4.put("confirmations", new z0.e_2.a_2("confirmations", "INTEGER", false, 0, null, 1));
                hashMap4.put("fk_AccountEntity_accountName", new z0.e_2.a_2("fk_AccountEntity_accountName", "TEXT", true, 0, null, 1));
                hashMap4.put("fk_AccountEntity_accountIndex", new z0.e_2.a_2("fk_AccountEntity_accountIndex", "INTEGER", true, 0, null, 1));
                hashMap4.put("raw_value", new z0.e_2.a_2("raw_value", "TEXT", false, 0, null, 1));
                hashMap4.put("address", new z0.e_2.a_2("address", "TEXT", false, 0, null, 1));
                hashMap4.put("height", new z0.e_2.a_2("height", "INTEGER", false, 0, null, 1));
                hashMap4.put("vout", new z0.e_2.a_2("vout", "INTEGER", false, 0, null, 1));
                hashMap4.put("vtx", new z0.e_2.a_2("vtx", "INTEGER", false, 0, null, 1));
                // One foreign key and one index, matching the CREATE statements for this table.
                // Column order in both lists must follow the declaration order: accountName first,
                // accountIndex second.
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new z0.e_2.b_2("AccountEntity", "CASCADE", "CASCADE", Arrays.asList("fk_AccountEntity_accountName", "fk_AccountEntity_accountIndex"), Arrays.asList("accountName", "accountIndex")));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new z0.e_2.d_2("idx_transaction_imported_fk_account", false, Arrays.asList("fk_AccountEntity_accountName", "fk_AccountEntity_accountIndex")));
                z0.e_2 _infoTransactionImportedEntity = new z0.e_2("TransactionImportedEntity", hashMap4, hashSet4, hashSet5);
                z0.e_2 _existingTransactionImportedEntity = z0.e_2.a(db, "TransactionImportedEntity");
                if (!_infoTransactionImportedEntity.equals(_existingTransactionImportedEntity)) {
                    return new androidx.room.f_2.b_2(false, "TransactionImportedEntity(org.calnedor.database.entity.TransactionImportedEntity).\n Expected:\n" + _infoTransactionImportedEntity + "\n Found:\n" + _existingTransactionImportedEntity);
                }
                HashMap hashMap5 = new HashMap(11);
                hashMap5.put("pk_txid", new z0.e_2.a_2("pk_txid", "TEXT", true, 1, null, 1));
                hashMap5.put("account_balance_change", new z0.e_2.a_2("account_balance_change", "REAL", false, 0, null, 1));
                hashMap5.put("fk_AccountEntity_accountName", new z0.e_2.a_2("fk_AccountEntity_accountName", "TEXT", true, 0, null, 1));
                hashMap5.put("fk_AccountEntity_accountIndex", new z0.e_2.a_2("fk_AccountEntity_accountIndex", "INTEGER", true, 0, null, 1));
                hashMap5.put("raw_value", new z0.e_2.a_2("raw_value", "TEXT", false, 0, null, 1));
                hashMap5.put("addresses", new z0.e_2.a_2("addresses", "TEXT", true, 0, null, 1));
                hashMap5.put("block_hash", new z0.e_2.a_2("block_hash", "TEXT", false, 0, null, 1));
                hashMap5.put("block_time", new z0.e_2.a_2("block_time", "INTEGER", false, 0, null, 1));
                hashMap5.put("confirmations", new z0.e_2.a_2("confirmations", "INTEGER", false, 0, null, 1));
                hashMap5.put("height", new z0.e_2.a_2("height", "INTEGER", false, 0, null, 1));
                hashMap5.put("vtx", new z0.e_2.a_2("vtx", "INTEGER", false, 0, null, 1));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new z0.e_2.b_2("AccountEntity", "CASCADE", "CASCADE", Arrays.asList("fk_AccountEntity_accountName", "fk_AccountEntity_accountIndex"), Arrays.asList("accountName", "accountIndex")));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new z0.e_2.d_2("idx_transaction_hd_fk_account", false, Arrays.asList("fk_AccountEntity_accountName", "fk_AccountEntity_accountIndex")));
                z0.e_2 _infoTransactionHdEntity = new z0.e_2("TransactionHdEntity", hashMap5, hashSet6, hashSet7);
                z0.e_2 _existingTransactionHdEntity = z0.e_2.a(db, "TransactionHdEntity");
                if (!_infoTransactionHdEntity.equals(_existingTransactionHdEntity)) {
                    return new androidx.room.f_2.b_2(false, "TransactionHdEntity(org.calnedor.database.entity.TransactionHdEntity).\n Expected:\n" + _infoTransactionHdEntity + "\n Found:\n" + _existingTransactionHdEntity);
                }
                HashMap hashMap6 = new HashMap(7);
                hashMap6.put("uuid", new z0.e_2.a_2("uuid", "TEXT", true, 1, null, 1));
                hashMap6.put("prev_txid", new z0.e_2.a_2("prev_txid", "TEXT", false, 0, null, 1));
                hashMap6.put("prev_vout", new z0.e_2.a_2("prev_vout", "INTEGER", false, 0, null, 1));
                hashMap6.put("vin", new z0.e_2.a_2("vin", "INTEGER", false, 0, null, 1));
                hashMap6.put("address", new z0.e_2.a_2("address", "TEXT", true, 0, null, 1));
                hashMap6.put("transaction_id", new z0.e_2.a_2("transaction_id", "TEXT", true, 0, null, 1));
                hashMap6.put("amount", new z0.e_2.a_2("amount", "REAL", false, 0, null, 1));
                HashSet hashSet8 = new HashSet(1);
                // Inputs reference TransactionHdEntity by transaction_id → pk_txid, with CASCADE
                // on both update and delete, as in the CREATE statement.
                hashSet8.add(new z0.e_2.b_2("TransactionHdEntity", "CASCADE", "CASCADE", Arrays.asList("transaction_id"), Arrays.asList("pk_txid")));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new z0.e_2.d_2("idx_transaction_hd_input_fk_transaction", false, Arrays.asList("transaction_id")));
                z0.e_2 _infoTransactionHdInputEntity = new z0.e_2("TransactionHdInputEntity", hashMap6, hashSet8, hashSet9);
                z0.e_2 _existingTransactionHdInputEntity = z0.e_2.a(db, "TransactionHdInputEntity");
                if (!_infoTransactionHdInputEntity.equals(_existingTransactionHdInputEntity)) {
                    return new androidx.room.f_2.b_2(false, "TransactionHdInputEntity(org.calnedor.database.entity.TransactionHdInputEntity).\n Expected:\n" + _infoTransactionHdInputEntity + "\n Found:\n" + _existingTransactionHdInputEntity);
                }
                HashMap hashMap7 = new HashMap(8);
                hashMap7.put("uuid", new z0.e_2.a_2("uuid", "TEXT", true, 1, null, 1));
                hashMap7.put("next_txid", new z0.e_2.a_2("next_txid", "TEXT", false, 0, null, 1));
                hashMap7.put("next_vout", new z0.e_2.a_2("next_vout", "INTEGER", false, 0, null, 1));
                hashMap7.put("vout", new z0.e_2.a_2("vout", "INTEGER", false, 0, null, 1));
                hashMap7.put("is_spent", new z0.e_2.a_2("is_spent", "INTEGER", true, 0, null, 1));
                hashMap7.put("address", new z0.e_2.a_2("address", "TEXT", true, 0, null, 1));
                hashMap7.put("transaction_id", new z0.e_2.a_2("transaction_id", "TEXT", true, 0, null, 1));
                hashMap7.put("amount", new z0.e_2.a_2("amount", "REAL", false, 0, null, 1));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new z0.e_2.b_2("TransactionHdEntity", "CASCADE", "CASCADE", Arrays.asList("transaction_id"), Arrays.asList("pk_txid")));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new z0.e_2.d_2("idx_transaction_hd_output_fk_transaction", false, Arrays.asList("transaction_id")));
                z0.e_2 _infoTransactionHdOutputEntity = new z0.e_2("TransactionHdOutputEntity", hashMap7, hashSet10, hashSet11);
                z0.e_2 _existingTransactionHdOutputEntity = z0.e_2.a(db, "TransactionHdOutputEntity");
                if (!_infoTransactionHdOutputEntity.equals(_existingTransactionHdOutputEntity)) {
                    return new androidx.room.f_2.b_2(false, "TransactionHdOutputEntity(org.calnedor.database.entity.TransactionHdOutputEntity).\n Expected:\n" + _infoTransactionHdOutputEntity + "\n Found:\n" + _existingTransactionHdOutputEntity);
                }
                // All seven tables matched their expected descriptions.
                return new androidx.room.f_2.b_2(true, null);
            }
        }, "84ab003fc50221141768874e454dae84", "e79c7601d096f265b70be3d52b8e5406");
        Context context = configuration.b;
        String name = configuration.c;
        // A missing context is rejected here, before any open helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        a1.b_2.b_3 openHelperConfig = new a1.b_2.b_3(context, name, _openCallback, false);
        return configuration.a.a(openHelperConfig);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> f() {
        // Lists, for each DAO type, the extra classes it needs. Only TransactionHdDao needs
        // AddressConverter; every other DAO gets an empty list. A new DAO accessor needs an entry
        // here.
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
    public void c() {
        a();
        androidx.sqlite.db.a_2 _db = d.H0();
        try {
            a();
            h();
            _db.x("PRAGMA defer_foreign_keys = TRUE");
            // Parents go first. With foreign keys on, deleting AccountEntity already cascades into
            // both transaction tables and from TransactionHdEntity into inputs and outputs. The
            // later DELETEs then act on tables that may already be empty, which is harmless.
            _db.x("DELETE FROM `AccountEntity`");
            _db.x("DELETE FROM `MarketInfoEntity`");
            _db.x("DELETE FROM `AddressEntity`");
            _db.x("DELETE FROM `TransactionImportedEntity`");
            _db.x("DELETE FROM `TransactionHdEntity`");
            _db.x("DELETE FROM `TransactionHdInputEntity`");
            _db.x("DELETE FROM `TransactionHdOutputEntity`");
            m();
        } finally {
            // The finally block runs even if a DELETE throws. The checkpoint and the conditional
            // VACUUM below are then attempted after a failed clear as well.
            i();
            // wal_checkpoint returns a result row, so it goes through the query call, and that
            // result is closed at once. FULL copies the write-ahead log back into the main
            // database file.
            _db.L0("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.b0()) {
                // SQLite refuses VACUUM inside an open transaction, hence the guard. VACUUM
                // rebuilds the file so pages freed by the deletes are given back.
                _db.x("VACUUM");
            }
        }
    }

    @Override // org.calnedor.database.StealthDatabase
    public AccountDao accountDao() {
        AccountDao accountDao;
        if (this.accountDao != null) {
            return this.accountDao;
        }
        // Double-checked creation: the unlocked read above serves every call after the first. The
        // second check under the lock stops two racing threads from each building their own DAO.
        // The value returned is the one read while holding the lock.
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDaoImpl(this);
            }
            accountDao = this.accountDao;
        }
        return accountDao;
    }

    @Override // org.calnedor.database.StealthDatabase
    public TransactionDao transactionDao() {
        TransactionDao transactionDao;
        if (this.addressDao != null) {
            return this.addressDao;
        }
        // Same double-checked creation as accountDao(). The instance is cached in the field
        // addressDao.
        synchronized (this) {
            if (this.addressDao == null) {
                this.addressDao = new AddressDaoImpl(this);
            }
            transactionDao = this.addressDao;
        }
        return transactionDao;
    }

    @Override // org.calnedor.database.StealthDatabase
    public TransactionSyncDao transactionSyncDao() {
        TransactionSyncDao transactionSyncDao;
        if (this.transactionSyncDao != null) {
            return this.transactionSyncDao;
        }
        // Same double-checked creation as accountDao(). The instance comes from MarketInfoDaoImpl.
        synchronized (this) {
            if (this.transactionSyncDao == null) {
                this.transactionSyncDao = new MarketInfoDaoImpl(this);
            }
            transactionSyncDao = this.transactionSyncDao;
        }
        return transactionSyncDao;
    }

    @Override // org.calnedor.database.StealthDatabase
    public TransactionHdDao transactionHdDao() {
        TransactionHdDao transactionHdDao;
        if (this.transactionHdDao != null) {
            return this.transactionHdDao;
        }
        // Same double-checked creation as accountDao().
        synchronized (this) {
            if (this.transactionHdDao == null) {
                this.transactionHdDao = new TransactionHdDaoImpl(this);
            }
            transactionHdDao = this.transactionHdDao;
        }
        return transactionHdDao;
    }

    @Override // org.calnedor.database.StealthDatabase
    public TransactionImportedDao transactionImportedDao() {
        TransactionImportedDao transactionImportedDao;
        if (this.transactionImportedDao != null) {
            return this.transactionImportedDao;
        }
        // Same double-checked creation as accountDao().
        synchronized (this) {
            if (this.transactionImportedDao == null) {
                this.transactionImportedDao = new TransactionImportedDaoImpl(this);
            }
            transactionImportedDao = this.transactionImportedDao;
        }
        return transactionImportedDao;
    }

    @Override // org.calnedor.database.StealthDatabase
    public TransactionInsertDao transactionInsertDao() {
        TransactionInsertDao transactionInsertDao;
        if (this.transactionInsertDao != null) {
            return this.transactionInsertDao;
        }
        // Same double-checked creation as accountDao(). The instance comes from
        // TransactionHdOutputDaoImpl.
        synchronized (this) {
            if (this.transactionInsertDao == null) {
                this.transactionInsertDao = new TransactionHdOutputDaoImpl(this);
            }
            transactionInsertDao = this.transactionInsertDao;
        }
        return transactionInsertDao;
    }
}
