package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import json.JsonName

/**
 * Every field may be null, and isspent stays a String rather than a Boolean.
 */
@JsonClass(generateAdapter = true)
data class Output(
    @JsonName(name = "address") val address: String?,
    @JsonName(name = "amount") val amount: BigDecimal?,
    @JsonName(name = "isspent") val isspent: String?,
    @JsonName(name = "next_txid") val nextTxid: String?,
    @JsonName(name = "next_vin") val nextVin: Int?,
    @JsonName(name = "vout") val vout: Int?
)
