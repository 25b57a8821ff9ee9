/*
 * Retrofit interface that POSTs a prebuilt body to the create endpoint and returns the full
 * Response.
 */
package org.calnedor.restapi.node

import okhttp3.RequestBody
import org.calnedor.restapi.model.FreshdeskCreateTicketResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FreshdeskApi {
    @POST("/api/v2/tickets")
    suspend fun createTicket(@Body body: RequestBody): Response<FreshdeskCreateTicketResponse>
}
