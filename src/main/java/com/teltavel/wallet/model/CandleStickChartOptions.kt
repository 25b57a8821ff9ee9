/*
 * Maps JSON chart options, which hold only a nullable chart object.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class CandleStickChartOptions(
    @Json(name = "chart") val chart: Chart?
)
