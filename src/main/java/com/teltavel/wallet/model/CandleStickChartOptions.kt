package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Wraps the "chart" object; kept from shrinking for the generated adapter.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CandleStickChartOptions(
    @JsonName(name = "chart") val chart: Chart?
)
