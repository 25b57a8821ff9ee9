package dao

import data.entity.TransactionHdOutputEntity

interface TransactionInsertDao {
    /**
     * Returns one row id per inserted entry.
     */
    suspend fun insertAll(list: List<TransactionHdOutputEntity>): List<Long>
}
