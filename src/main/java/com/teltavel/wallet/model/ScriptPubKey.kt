package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

@JsonClass(generateAdapter = true)
@Keep
data class ScriptPubKey(
    @JsonName(name = "addresses") val addresses: List<String>?,
    @JsonName(name = "asm") val asm: String?,
    @JsonName(name = "hex") val hex: String?,
    @JsonName(name = "reqSigs") val reqSigs: Int?,
    @JsonName(name = "type") val type: String?
)
