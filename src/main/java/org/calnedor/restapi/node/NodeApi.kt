/*
 * Retrofit interface that POSTs a NodeRequest as JSON to the base URL and returns the raw reply
 * text.
 */
package org.calnedor.restapi.node

import org.calnedor.restapi.model.NodeRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NodeApi {
    @Headers("Content-Type: application/json")
    @POST(".")
    suspend fun request(@Body request: NodeRequest): String
}
