/*
 * Moshi JSON model of a transaction input with its script signature, sequence, txid and vout.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The generated adapter reads missing keys as null, and Keep stops shrinkers removing the class.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Vin(

	@Json(name = "scriptSig")
	val scriptSig: ScriptSig?,

	@Json(name = "sequence")
	val sequence: Long?,

	@Json(name = "txid")
	val txid: String?,

	@Json(name = "vout")
	val vout: Int?,
)
