/*
 * Fetches chart data for a symbol from StealthRestApi and keeps per-symbol maps that can serve
 * repeat requests. Line-chart info is cached only when the API returns a result, and a null result
 * yields a shared empty ChartInfo. Candle data is returned as one flat list of entries gathered
 * from all series.
 */
package com.teltavel.wallet.repository

import com.teltavel.wallet.model.CandleChartDataEntry
import com.teltavel.wallet.model.CandleStickChartResource
import com.teltavel.wallet.model.ChartInfo
import com.teltavel.wallet.model.Options
import com.teltavel.wallet.model.Xaxis
import com.teltavel.wallet.network.StealthRestApi

class ChartDataRepository(
    private val stealthRestApi: StealthRestApi,
) {
    var chartInfoCache = hashMapOf<String, ChartInfo>()
    val candleChartDataCache = hashMapOf<String, List<CandleChartDataEntry>>()

    companion object {
        private val emptyChartInfo =
            ChartInfo(
                options = Options(Xaxis(emptyList())),
                series = emptyList(),
                null,
            )
    }

    suspend fun getCandleChartData(
        symbol: String,
        forceReload: Boolean,
    ): List<CandleChartDataEntry> {
        // A cached list is returned only when forceReload is false; otherwise the API is queried.
        val cached = candleChartDataCache[symbol]
        if (cached != null && !forceReload) {
            return cached
        } else {
            val candleStickChart: CandleStickChartResource? =
                stealthRestApi.getCandleChartData(symbol)
            // Entries from every series are appended in series order, and null series or entry
            // lists are skipped. For example, series A with entries e1 and e2 plus series B with
            // null entries gives the list e1, e2. A null response gives an empty list.
            return candleStickChart?.let {
                buildList {
                    val chartData = candleStickChart
                    chartData.series?.let {
                        for (series in it) {
                            series.entries?.let {
                                for (entry in it) {
                                    add(entry)
                                }
                            }
                        }
                    }
                }
            }.orEmpty()
        }
    }

    suspend fun getChartData(symbol: String): ChartInfo {
        val chartInfo = chartInfoCache[symbol]
        if (chartInfo != null) {
            return chartInfo
        } else {
            val freshResult = stealthRestApi.getChartData(symbol)
            when {
                freshResult != null -> {
                    chartInfoCache[symbol] = freshResult
                    return freshResult
                }
                else -> {
                    // The empty fallback is not stored in the cache, so a later call for the same
                    // symbol queries the API again.
                    return emptyChartInfo
                }
            }
        }
    }
}
