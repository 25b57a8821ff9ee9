package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

@JsonClass(generateAdapter = true)
@Keep
data class ScriptSig(
    @JsonName(name = "asm") val asm: String?,
    @JsonName(name = "hex") val hex: String?
)
