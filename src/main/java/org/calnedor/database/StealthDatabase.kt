/*
 * Declares the abstract Room database whose getters expose each DAO, and the Koin module obtains
 * every DAO through these getters.
 */
package org.calnedor.database

import androidx.room.RoomDatabase
import dao.TransactionDao
import dao.TransactionHdDao
import dao.TransactionImportedDao
import dao.TransactionInsertDao
import dao.TransactionSyncDao
import org.calnedor.database.dao.AccountDao

/**
 * StealthDatabase_Impl supplies the implementation and overrides each getter by name.
 */
abstract class StealthDatabase : RoomDatabase() {
    /**
     * Koin calls each getter once, inside its single binding, and caches the result, so later
     * lookups of a DAO return that same object.
     */
    abstract fun accountDao(): AccountDao
    abstract fun transactionDao(): TransactionDao
    abstract fun transactionSyncDao(): TransactionSyncDao
    abstract fun transactionHdDao(): TransactionHdDao
    abstract fun transactionImportedDao(): TransactionImportedDao
    abstract fun transactionInsertDao(): TransactionInsertDao
}
