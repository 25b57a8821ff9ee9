package com.teltavel.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One line of a chart: its values in the order of the x-axis categories.
 */
@JsonClass(generateAdapter = true)
data class Series(
    @Json(name = "name") val name: String?,
    @Json(name = "data") val data: List<Double>?
)
