/*
 * Maps a chart response with options, a series list and the JSON field _took, which is read into
 * took.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ChartInfo(
        @Json(name = "options") val options: Options?,
        @Json(name = "series") val series: List<Series>?,
        @Json(name = "_took") val took: String?
)
