/*
 * Moshi JSON model of a transaction output holding its index n, public key script and value, all
 * nullable.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Vout(

	@Json(name = "n")
	val n: Int?,

	@Json(name = "scriptPubKey")
	val scriptPubKey: ScriptPubKey?,

	@Json(name = "value")
	val value: Double?,
)
