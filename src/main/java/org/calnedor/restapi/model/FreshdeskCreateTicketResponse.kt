package org.calnedor.restapi.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import serialization.FieldName

@JsonClass(generateAdapter = true)
@Keep
data class FreshdeskCreateTicketResponse(
    @FieldName(name = "attachments")
    val attachments: List<Attachment>?,
    @FieldName(name = "cc_emails")
    val ccEmails: List<Any>?,
    @FieldName(name = "company_id")
    val companyId: Any?,
    @FieldName(name = "created_at")
    val createdAt: String?,
    @FieldName(name = "custom_fields")
    val customFields: CustomFields?,
    @FieldName(name = "description")
    val description: String?,
    @FieldName(name = "description_text")
    val descriptionText: String?,
    @FieldName(name = "due_by")
    val dueBy: String?,
    @FieldName(name = "email_config_id")
    val emailConfigId: Any?,
    @FieldName(name = "fr_due_by")
    val frDueBy: String?,
    @FieldName(name = "fr_escalated")
    val frEscalated: Boolean?,
    @FieldName(name = "fwd_emails")
    val fwdEmails: List<Any>?,
    @FieldName(name = "group_id")
    val groupId: Any?,
    @FieldName(name = "id")
    val id: Int?,
    @FieldName(name = "is_escalated")
    val isEscalated: Boolean?,
    @FieldName(name = "nr_due_by")
    val nrDueBy: Any?,
    @FieldName(name = "nr_escalated")
    val nrEscalated: Boolean?,
    @FieldName(name = "priority")
    val priority: Int?,
    @FieldName(name = "product_id")
    val productId: Any?,
    @FieldName(name = "reply_cc_emails")
    val replyCcEmails: List<Any>?,
    @FieldName(name = "requester_id")
    val requesterId: Long?,
    @FieldName(name = "responder_id")
    val responderId: Any?,
    @FieldName(name = "source")
    val source: Int?,
    @FieldName(name = "spam")
    val spam: Boolean?,
    @FieldName(name = "status")
    val status: Int?,
    @FieldName(name = "subject")
    val subject: String?,
    @FieldName(name = "support_email")
    val supportEmail: Any?,
    @FieldName(name = "tags")
    val tags: List<String>?,
    @FieldName(name = "ticket_cc_emails")
    val ticketCcEmails: List<Any>?,
    @FieldName(name = "to_emails")
    val toEmails: Any?,
    @FieldName(name = "type")
    val type: Any?,
    @FieldName(name = "updated_at")
    val updatedAt: String?
)
