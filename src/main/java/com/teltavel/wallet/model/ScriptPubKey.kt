/*
 * Holds a script public key decoded by a Moshi-generated adapter with every field nullable; @Keep
 * stops shrinking from removing or renaming it.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class ScriptPubKey(
    @Json(name = "addresses") val addresses: List<String>?,
    @Json(name = "asm") val asm: String?,
    @Json(name = "hex") val hex: String?,
    @Json(name = "reqSigs") val reqSigs: Int?,
    @Json(name = "type") val type: String?
)
