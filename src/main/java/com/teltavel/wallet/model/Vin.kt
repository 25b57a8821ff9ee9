package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonField

@JsonClass(generateAdapter = true)
@Keep
data class Vin(

	@JsonField(name = "scriptSig")
	val scriptSig: ScriptSig?,

	@JsonField(name = "sequence")
	val sequence: Long?,

	@JsonField(name = "txid")
	val txid: String?,

	@JsonField(name = "vout")
	val vout: Int?,
)
