package org.calnedor.database

import androidx.room.RoomDatabase
import dao.TransactionDao
import dao.TransactionHdDao
import dao.TransactionImportedDao
import dao.TransactionInsertDao
import dao.TransactionSyncDao
import org.calnedor.database.dao.AccountDao

/**
 * Room supplies the implementation. Each getter's return type, not its name, selects the DAO it
 * returns.
 */
abstract class StealthDatabase : RoomDatabase() {
    abstract fun getAccountDao(): AccountDao
    abstract fun getSessionDao(): TransactionDao
    abstract fun getCacheDao(): TransactionSyncDao
    abstract fun getSettingsDao(): TransactionHdDao
    abstract fun getLogDao(): TransactionImportedDao
    abstract fun getTokenDao(): TransactionInsertDao
}
