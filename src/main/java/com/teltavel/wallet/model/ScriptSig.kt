/*
 * Holds nullable asm and hex strings for a signature script, decoded by a Moshi-generated adapter.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class ScriptSig(
    @Json(name = "asm") val asm: String?,
    @Json(name = "hex") val hex: String?
)
