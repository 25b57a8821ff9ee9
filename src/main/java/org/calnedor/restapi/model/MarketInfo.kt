/*
 * Holds one market quote parsed from JSON; every field may be null except priceUsd and priceBTC,
 * which parsing requires.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds MarketInfoJsonAdapter for this class by name; each Json name here must match that
 * adapter's options, and the key _took fills took.
 */
@JsonClass(generateAdapter = true)
data class MarketInfo(
    @Json(name = "changePercent24Hr") val changePercent24Hr: Double?,
    @Json(name = "highBTC") val highBTC: Double?,
    @Json(name = "highUSD") val highUSD: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "lowBTC") val lowBTC: Double?,
    @Json(name = "lowUSD") val lowUSD: String?,
    @Json(name = "marketCapUsd") val marketCapUsd: String?,
    @Json(name = "maxSupply") val maxSupply: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "priceUsd") val priceUsd: Double,
    @Json(name = "priceBTC") val priceBTC: Double,
    @Json(name = "rank") val rank: String?,
    @Json(name = "supply") val supply: String?,
    @Json(name = "symbol") val symbol: String?,
    @Json(name = "_took") val took: String?,
    @Json(name = "volumeUsd24Hr") val volumeUsd24Hr: String?,
    @Json(name = "vwap24Hr") val vwap24Hr: String?
)
