/*
 * Data-access interface for AddressEntity rows: LiveData lists to observe, suspending vararg
 * writes, and suspending lookups by integer id.
 */
package dao

import androidx.lifecycle.LiveData
import data.entity.AddressEntity

interface TransactionDao {
    fun getAllRecentLive(): LiveData<List<AddressEntity>>

    /**
     * Suspends until the rows are written.
     */
    suspend fun insertAll(vararg addresses: AddressEntity)

    suspend fun updateAll(vararg addresses: AddressEntity)

    fun getAllLive(): LiveData<List<AddressEntity>>

    suspend fun getById(transactionId: Int): AddressEntity?

    suspend fun getSummaryById(transactionId: Int)
}
