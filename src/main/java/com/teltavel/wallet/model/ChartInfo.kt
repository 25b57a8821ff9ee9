package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * The JSON key "_took" maps to took and stays a raw string.
 */
@JsonClass(generateAdapter = true)
data class ChartInfo(
        @JsonName(name = "options") val options: Options?,
        @JsonName(name = "series") val series: List<Series>?,
        @JsonName(name = "_took") val took: String?
)
