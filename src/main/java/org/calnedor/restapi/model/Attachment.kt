package org.calnedor.restapi.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import serialization.JsonName

/**
 * Every field is nullable, so JSON missing any of these names still builds an Attachment with
 * nulls.
 */
@JsonClass(generateAdapter = true) @Keep
data class Attachment(
    @JsonName(name = "attachment_url") val attachmentUrl: String?,
    @JsonName(name = "content_type") val contentType: String?,
    @JsonName(name = "created_at") val createdAt: String?,
    @JsonName(name = "id") val id: Long?,
    @JsonName(name = "name") val name: String?,
    @JsonName(name = "size") val size: Int?,
    @JsonName(name = "updated_at") val updatedAt: String?
)
