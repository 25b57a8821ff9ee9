/*
 * Maps one JSON candle point, with its time under x and its float values under y, both allowed to
 * be null.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
@Keep
data class CandleChartDataEntry(
        @Json(name = "x") val x: ZonedDateTime?,
        @Json(name = "y") val y: List<Float>?
)
