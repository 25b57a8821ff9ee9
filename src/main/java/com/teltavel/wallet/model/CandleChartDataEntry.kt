package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName
import org.threeten.bp.ZonedDateTime

/**
 * Every field is nullable, so absent JSON keys decode to null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CandleChartDataEntry(
        @JsonName(name = "x") val x: ZonedDateTime?,
        @JsonName(name = "y") val y: List<Float>?
)
