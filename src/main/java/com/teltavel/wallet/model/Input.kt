package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import yf.a_2

/**
 * Every field is nullable, so callers must handle null for each value.
 */
@JsonClass(generateAdapter = true)
data class Input(@a_2(name = "address") val address: String?,
                 @a_2(name = "amount") val amount: Double?,
                 @a_2(name = "prev_txid") val prevTxid: String?,
                 @a_2(name = "prev_vout") val prevVout: Int?,
                 @a_2(name = "vin") val vin: Int?)
