package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Maps the JSON "data" array; null when the key is absent.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CandleChartEntries(
    @JsonName(name = "data") val entries: List<CandleChartDataEntry>?
)
