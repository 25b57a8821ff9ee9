/*
 * Moshi model of a chart x-axis with ZonedDateTime categories; parsing needs a ZonedDateTime
 * adapter registered with Moshi.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Xaxis(
    @Json(name = "categories")
    val categories: List<ZonedDateTime>?,
)
