package dao

import data.entity.MarketInfoEntity

interface TransactionSyncDao {
    suspend fun insertAll(vararg infos: MarketInfoEntity)

    /**
     * The latest entry, or null when none is stored.
     */
    suspend fun getLatest(): MarketInfoEntity?
}
