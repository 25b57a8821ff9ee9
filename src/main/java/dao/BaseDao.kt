package dao

import kotlinx.coroutines.flow.Flow
import org.calnedor.database.dto.UnspentTransactionDto
import transaction.TransactionEntity

/**
 * Shared queries for transaction tables looked up by account name; T fixes the entity type each
 * DAO returns.
 */
interface BaseDao<T : TransactionEntity> {
    suspend fun insertAll(list: List<T>): List<Long>

    suspend fun updateAll(list: List<T>): Int

    suspend fun getUnspentByAccountName(str: String): List<UnspentTransactionDto<T>>

    suspend fun getByAccountName(str: String): List<@JvmSuppressWildcards T>

    /**
     * Unlike the other lookups, this takes a transaction id, returns a Flow directly and is not
     * suspending.
     */
    fun getFlowById(str: String): Flow<T?>
}
