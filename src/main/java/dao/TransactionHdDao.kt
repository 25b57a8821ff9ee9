package dao

import org.calnedor.database.entity.TransactionHdEntity

interface TransactionHdDao : BaseDao<TransactionHdEntity> {
    /**
     * Not suspending, so it runs on the caller's thread.
     */
    fun getRawValues(str: String): List<TransactionRawValue>

    suspend fun deleteByAccountName(str: String): Int
}
