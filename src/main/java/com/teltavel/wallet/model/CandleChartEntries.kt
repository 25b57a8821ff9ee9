/*
 * Maps a JSON series object whose data array holds candle points, exposed as entries.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class CandleChartEntries(
    @Json(name = "data") val entries: List<CandleChartDataEntry>?
)
