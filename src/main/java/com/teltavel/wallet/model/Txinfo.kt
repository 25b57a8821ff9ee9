/*
 * A Moshi-generated adapter maps transaction-info JSON into this class; every field is nullable,
 * and the JSON key "destinations" fills the destination list.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Txinfo(
    @Json(name = "blockhash") val blockhash: String?,
    @Json(name = "blocktime") val blocktime: Int?,
    @Json(name = "confirmations") val confirmations: Int?,
    @Json(name = "height") val height: Int?,
    @Json(name = "vtx") val vtx: Int?,
    @Json(name = "destinations") val destination: List<Destination>?,
)
