/*
 * Holds one attachment's metadata as plain data; every property is nullable, and each @Json name
 * maps a property to its snake_case JSON key.
 */
package org.calnedor.restapi.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true) @Keep
data class Attachment(
    @Json(name = "attachment_url") val attachmentUrl: String?,
    @Json(name = "content_type") val contentType: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "size") val size: Int?,
    @Json(name = "updated_at") val updatedAt: String?
)
