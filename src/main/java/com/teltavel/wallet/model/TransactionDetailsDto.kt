/*
 * Moshi-generated JSON model for a transaction detail response, keyed by "amount", "txid",
 * "version", "vout" and "vin". Every field is nullable, so any missing key becomes null.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class TransactionDetailsDto(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "txid")
    val txid: String?,
    @Json(name = "version")
    val version: Int?,
    @Json(name = "vout")
    val vout: List<Vout>?,
    @Json(name = "vin")
    val vin: List<Vin>?
)
