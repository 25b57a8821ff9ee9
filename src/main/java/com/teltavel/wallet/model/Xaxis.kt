package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import json.JsonField
import org.threeten.bp.ZonedDateTime

/**
 * Moshi has no built-in ZonedDateTime support, so parsing needs a registered adapter.
 */
@JsonClass(generateAdapter = true)
data class Xaxis(
    @JsonField(name = "categories")
    val categories: List<ZonedDateTime>?,
)
