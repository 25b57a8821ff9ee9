/*
 * Maps a candlestick chart response into its options plus a list of series, each holding candle
 * points, and both may be null.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class CandleStickChartResource(
        @Json(name = "options") val options: CandleStickChartOptions?,
        @Json(name = "series") val series: List<CandleChartEntries>?
)
