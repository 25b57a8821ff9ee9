/*
 * Holds the fields needed to file a Freshdesk support ticket, including its attachments.
 */
package com.teltavel.wallet.model

data class CreateFreshdeskTicketData(val email: String, val category: String, val subcategory: String,
                                     val subject: String, val message: String, val attachments: List<AttachmentObservable>)
