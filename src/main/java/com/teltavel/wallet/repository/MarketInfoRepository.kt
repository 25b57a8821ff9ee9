/*
 * Serves market info from a memory cache, the REST API and the local database, in that order of
 * preference. The API result is written to the database. The stored row is used only when the API
 * returns null. getMarketInfo returns one value, while getMarketInfoFlow pushes refreshed values
 * to a replaying shared flow. The two paths do not update each other's state.
 */
package com.teltavel.wallet.repository

import com.teltavel.wallet.model.mapper.MarketInfoMapper
import com.teltavel.wallet.network.StealthRestApi
import dao.TransactionSyncDao
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.mapstruct.factory.Mappers
import org.calnedor.restapi.model.MarketInfo

class MarketInfoRepository(
    private val marketInfoDao: TransactionSyncDao,
    private val stealthRestApi: StealthRestApi,
) {
    companion object {
        // Fallback when neither the API nor the local database has market info
        private val DEFAULT_MARKET_INFO: MarketInfo = MarketInfo(
            null, null, null, "stealth", null, null, null, null, null, 0.0,
            0.0, null, null, null, null, null, null
        )
    }

    /**
     * replay = 1 hands new collectors the last emitted info. DROP_OLDEST keeps emit from
     * suspending and replaces the oldest buffered value while a slow collector holds the buffer.
     */
    private val marketInfoFlow: MutableSharedFlow<MarketInfo> =
        MutableSharedFlow(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * Memory cache for getMarketInfo only. It stays null when the default is returned, so the next
     * call tries the API again.
     */
    private var cachedMarketInfo: MarketInfo? = null

    /**
     * Without forceRefresh, a non-null cache is returned with no I/O.
     */
    suspend fun getMarketInfo(forceRefresh: Boolean = false): MarketInfo {
        // Memory Caching
        if (cachedMarketInfo == null || forceRefresh) {
            val marketInfoMapper = Mappers.getMapper(MarketInfoMapper::class.java)

            // Disk Caching
            stealthRestApi.getInfo()?.let { marketInfo ->
                cachedMarketInfo = marketInfo
                marketInfoDao.insertAll(marketInfoMapper.modelToEntity(marketInfo))
            }
                ?: marketInfoDao.getLatest()
                    ?.let { marketInfoEntity -> cachedMarketInfo = marketInfoMapper.entityToModel(marketInfoEntity) }
                ?: return DEFAULT_MARKET_INFO
        }
        // Reached only after a branch above set the cache, so the cast holds.
        return cachedMarketInfo as MarketInfo
    }

    /**
     * With forceRefresh false nothing is emitted, so collectors see only a replayed value from an
     * earlier refresh. If both the API and the database yield nothing, no value is emitted and no
     * default is used.
     */
    suspend fun getMarketInfoFlow(forceRefresh: Boolean): SharedFlow<MarketInfo> {
        if (forceRefresh) {
            val marketInfoMapper = Mappers.getMapper(MarketInfoMapper::class.java)

            // Disk Caching
            stealthRestApi.getInfo()?.let { marketInfo ->
                marketInfoDao.insertAll(marketInfoMapper.modelToEntity(marketInfo))
                // Emits only after the insert, so the database already holds the value by the time
                // collectors receive it.
                marketInfoFlow.emit(marketInfo)
            }
                ?: marketInfoDao.getLatest()
                    ?.let { marketInfoEntity -> marketInfoFlow.emit(marketInfoMapper.entityToModel(marketInfoEntity)) }

        }
        return marketInfoFlow
    }
}
