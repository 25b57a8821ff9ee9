package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonField

/**
 * value is a Double, so parsed amounts may not be exact decimals.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Vout(

	@JsonField(name = "n")
	val n: Int?,

	@JsonField(name = "scriptPubKey")
	val scriptPubKey: ScriptPubKey?,

	@JsonField(name = "value")
	val value: Double?,
)
