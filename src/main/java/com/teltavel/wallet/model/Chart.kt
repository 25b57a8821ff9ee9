/*
 * Maps a JSON chart object that carries only a nullable id string.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Chart(
    @Json(name = "id") val id: String?
)
