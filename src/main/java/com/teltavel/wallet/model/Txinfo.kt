package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import yf.a_2

/**
 * Every field is nullable, so callers must handle absent values, including the destination list.
 */
@JsonClass(generateAdapter = true)
data class Txinfo(
    @a_2(name = "blockhash") val blockhash: String?,
    @a_2(name = "blocktime") val blocktime: Int?,
    @a_2(name = "confirmations") val confirmations: Int?,
    @a_2(name = "height") val height: Int?,
    @a_2(name = "vtx") val vtx: Int?,
    @a_2(name = "destinations") val destination: List<Destination>?,
)
