/*
 * Extends BaseDao's queries over TransactionImportedEntity with a raw-value read and a suspending
 * delete by account name.
 */
package dao

import org.calnedor.database.entity.TransactionImportedEntity

interface TransactionImportedDao : BaseDao<TransactionImportedEntity> {
    /**
     * Like TransactionHdDao, this is not suspending.
     */
    fun getRawValues(str: String): List<TransactionRawValue>

    suspend fun deleteByAccountName(str: String): Int
}
