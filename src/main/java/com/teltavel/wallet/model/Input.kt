/*
 * Moshi's generated adapter reads address, amount, prev_txid, prev_vout and vin from JSON into
 * this class; each field is nullable, so an absent key gives null.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Input(@Json(name = "address") val address: String?,
                 @Json(name = "amount") val amount: Double?,
                 @Json(name = "prev_txid") val prevTxid: String?,
                 @Json(name = "prev_vout") val prevVout: Int?,
                 @Json(name = "vin") val vin: Int?)
