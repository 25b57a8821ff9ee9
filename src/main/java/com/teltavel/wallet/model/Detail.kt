package com.teltavel.wallet.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import yf.a_2

/**
 * Every field is nullable, so callers must handle null for each value.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Detail(
    @a_2(name = "account") val account: String?,
    @a_2(name = "address") val address: String?,
    @a_2(name = "amount") val amount: Double?,
    @a_2(name = "category") val category: String?,
    @a_2(name = "fee") val fee: Double?
)
