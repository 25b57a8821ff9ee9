/*
 * Retrofit interface of GET calls for chart, market and static-page data; three return raw
 * strings, and pages returns a string map.
 */
package org.calnedor.restapi.node

import retrofit2.http.GET
import retrofit2.http.Query

interface StealthApi {

    @GET("api/charts/candlestick")
    suspend fun candleStickCharts(@Query("period") period: String): String

    @GET("api/charts/homepage")
    suspend fun charts(@Query("period") period: String): String

    @GET("api/market/info")
    suspend fun info(): String


    @GET("static")
    suspend fun pages(): Map<String, String>
}
