/*
 * Carries an error code and message, both optional, read from JSON.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NodeError(
    @Json(name = "code") val code: Int?,
    @Json(name = "message") val message: String?
)
