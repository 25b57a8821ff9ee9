/*
 * Moshi's generated adapter fills one entry from the JSON keys account, address, amount, category
 * and fee; every field is nullable, so a missing key gives null.
 */
package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Detail(
    @Json(name = "account") val account: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "category") val category: String?,
    @Json(name = "fee") val fee: Double?
)
