package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Top-level candle response: chart options plus a list of series.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CandleStickChartResource(
        @JsonName(name = "options") val options: CandleStickChartOptions?,
        @JsonName(name = "series") val series: List<CandleChartEntries>?
)
