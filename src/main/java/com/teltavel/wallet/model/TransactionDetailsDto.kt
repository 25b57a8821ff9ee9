package com.teltavel.wallet.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import json.JsonName

@JsonClass(generateAdapter = true)
@Keep
data class TransactionDetailsDto(
    @JsonName(name = "amount")
    val amount: Double?,
    @JsonName(name = "txid")
    val txid: String?,
    @JsonName(name = "version")
    val version: Int?,
    @JsonName(name = "vout")
    val vout: List<Vout>?,
    @JsonName(name = "vin")
    val vin: List<Vin>?
)
