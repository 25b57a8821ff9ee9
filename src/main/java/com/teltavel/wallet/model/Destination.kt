/*
 * Destination parsed from JSON by a Moshi-generated adapter; because every field is nullable, an
 * absent or null key yields null instead of failing the parse.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Destination(
		@Json(name = "addresses") val addresses: List<String>?,
		@Json(name = "amount") val amount: Double?,
		@Json(name = "reqSigs") val reqSigs: Int?,
		@Json(name = "type") val type: String?
)
