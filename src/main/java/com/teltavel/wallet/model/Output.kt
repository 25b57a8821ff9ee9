/*
 * Holds one output record decoded from JSON; every field is nullable, so a missing key becomes
 * null instead of failing the parse.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Output(
    @Json(name = "address") val address: String?,
    @Json(name = "amount") val amount: BigDecimal?,
    @Json(name = "isspent") val isspent: String?,
    @Json(name = "next_txid") val nextTxid: String?,
    @Json(name = "next_vin") val nextVin: Int?,
    @Json(name = "vout") val vout: Int?
)
