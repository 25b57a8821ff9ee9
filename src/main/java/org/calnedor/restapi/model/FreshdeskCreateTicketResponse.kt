/*
 * Holds the JSON body returned when a ticket is created, as one immutable data class whose
 * constructor parameters map snake_case keys onto camelCase properties; it is only read after
 * decoding and keeps no shared state.
 */
package org.calnedor.restapi.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class FreshdeskCreateTicketResponse(
    @Json(name = "attachments")
    val attachments: List<Attachment>?,
    @Json(name = "cc_emails")
    val ccEmails: List<Any>?,
    @Json(name = "company_id")
    val companyId: Any?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "custom_fields")
    val customFields: CustomFields?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "description_text")
    val descriptionText: String?,
    @Json(name = "due_by")
    val dueBy: String?,
    @Json(name = "email_config_id")
    val emailConfigId: Any?,
    @Json(name = "fr_due_by")
    val frDueBy: String?,
    @Json(name = "fr_escalated")
    val frEscalated: Boolean?,
    @Json(name = "fwd_emails")
    val fwdEmails: List<Any>?,
    @Json(name = "group_id")
    val groupId: Any?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "is_escalated")
    val isEscalated: Boolean?,
    @Json(name = "nr_due_by")
    val nrDueBy: Any?,
    @Json(name = "nr_escalated")
    val nrEscalated: Boolean?,
    @Json(name = "priority")
    val priority: Int?,
    @Json(name = "product_id")
    val productId: Any?,
    @Json(name = "reply_cc_emails")
    val replyCcEmails: List<Any>?,
    @Json(name = "requester_id")
    val requesterId: Long?,
    @Json(name = "responder_id")
    val responderId: Any?,
    @Json(name = "source")
    val source: Int?,
    @Json(name = "spam")
    val spam: Boolean?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "subject")
    val subject: String?,
    @Json(name = "support_email")
    val supportEmail: Any?,
    @Json(name = "tags")
    val tags: List<String>?,
    @Json(name = "ticket_cc_emails")
    val ticketCcEmails: List<Any>?,
    @Json(name = "to_emails")
    val toEmails: Any?,
    @Json(name = "type")
    val type: Any?,
    @Json(name = "updated_at")
    val updatedAt: String?
)
