/*
 * Converts between JSON objects with snake_case keys and FreshdeskCreateTicketResponse values
 * using Moshi's streaming reader and writer. Nine delegate adapters are built once from the
 * supplied Moshi, and each is shared by every property of its type. fromJson matches each key to
 * an index in the options table, keeps each value in a local nullable variable, and builds the
 * response after the closing brace. toJson writes the same 32 keys in the same order. Every
 * property is nullable, so a missing key, a JSON null and an unset property all end up as null.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FreshdeskCreateTicketResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreshdeskCreateTicketResponse>() {
  /**
   * selectName returns a key's position in this list, so each entry must stay aligned with its
   * when branch in fromJson. For example, "id" is entry 13 and fills id; reordering the list
   * without the branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachments",
      "cc_emails", "company_id", "created_at", "custom_fields", "description",
      "description_text", "due_by", "email_config_id", "fr_due_by",
      "fr_escalated", "fwd_emails", "group_id", "id", "is_escalated",
      "nr_due_by", "nr_escalated", "priority", "product_id", "reply_cc_emails",
      "requester_id", "responder_id", "source", "spam", "status", "subject",
      "support_email", "tags", "ticket_cc_emails", "to_emails", "type",
      "updated_at")

  /**
   * The Attachment adapter is looked up here, once per adapter instance, not on each read.
   */
  private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
      emptySet(), "attachments")

  /**
   * Shared by ccEmails, fwdEmails, replyCcEmails and ticketCcEmails. Elements go through Moshi's
   * Object adapter, so they arrive as strings, maps, lists, Double or Boolean.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "ccEmails")

  /**
   * Yields Moshi's untyped values, so a company_id of 5 comes back as the Double 5.0. Nine
   * properties share it, among them groupId, responderId and type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Object::class.java,
      emptySet(), "companyId")

  /**
   * Reused for seven properties, such as createdAt, description and updatedAt; timestamps stay raw
   * text and are not parsed into dates.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullableCustomFieldsAdapter: JsonAdapter<CustomFields?> =
      moshi.adapter(CustomFields::class.java, emptySet(), "customFields")

  /**
   * Shared by frEscalated, isEscalated, nrEscalated and spam; the boxed type lets a JSON null read
   * as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "frEscalated")

  /**
   * Shared by id, priority, source and status. A fractional number, or one beyond Int range, makes
   * reading fail instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Only requester_id reads as Long, so it accepts values past Int range that the Int fields would
   * reject.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "requesterId")

  /**
   * Only tags uses this; its elements are read as String rather than as untyped values.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "tags")

  override fun toString(): String = "GeneratedJsonAdapter(FreshdeskCreateTicketResponse)"

  /**
   * beginObject makes this fail on anything but a JSON object. Keys may come in any order, a
   * repeated key keeps its last value, and an absent key leaves its property null.
   */
  override fun fromJson(reader: JsonReader): FreshdeskCreateTicketResponse {
    reader.beginObject()
    var attachments: List<Attachment>? = null
    var ccEmails: List<Any>? = null
    var companyId: Any? = null
    var createdAt: String? = null
    var customFields: CustomFields? = null
    var description: String? = null
    var descriptionText: String? = null
    var dueBy: String? = null
    var emailConfigId: Any? = null
    var frDueBy: String? = null
    var frEscalated: Boolean? = null
    var fwdEmails: List<Any>? = null
    var groupId: Any? = null
    var id: Int? = null
    var isEscalated: Boolean? = null
    var nrDueBy: Any? = null
    var nrEscalated: Boolean? = null
    var priority: Int? = null
    var productId: Any? = null
    var replyCcEmails: List<Any>? = null
    var requesterId: Long? = null
    var responderId: Any? = null
    var source: Int? = null
    var spam: Boolean? = null
    var status: Int? = null
    var subject: String? = null
    var supportEmail: Any? = null
    var tags: List<String>? = null
    var ticketCcEmails: List<Any>? = null
    var toEmails: Any? = null
    var type: Any? = null
    var updatedAt: String? = null
    // Each delegate consumes its whole value, nested objects included, so the loop only ever sees
    // this object's own keys until its closing brace.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
        1 -> ccEmails = nullableListOfAnyAdapter.fromJson(reader)
        2 -> companyId = nullableAnyAdapter.fromJson(reader)
        3 -> createdAt = nullableStringAdapter.fromJson(reader)
        4 -> customFields = nullableCustomFieldsAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> descriptionText = nullableStringAdapter.fromJson(reader)
        7 -> dueBy = nullableStringAdapter.fromJson(reader)
        8 -> emailConfigId = nullableAnyAdapter.fromJson(reader)
        9 -> frDueBy = nullableStringAdapter.fromJson(reader)
        10 -> frEscalated = nullableBooleanAdapter.fromJson(reader)
        11 -> fwdEmails = nullableListOfAnyAdapter.fromJson(reader)
        12 -> groupId = nullableAnyAdapter.fromJson(reader)
        13 -> id = nullableIntAdapter.fromJson(reader)
        14 -> isEscalated = nullableBooleanAdapter.fromJson(reader)
        15 -> nrDueBy = nullableAnyAdapter.fromJson(reader)
        16 -> nrEscalated = nullableBooleanAdapter.fromJson(reader)
        17 -> priority = nullableIntAdapter.fromJson(reader)
        18 -> productId = nullableAnyAdapter.fromJson(reader)
        19 -> replyCcEmails = nullableListOfAnyAdapter.fromJson(reader)
        20 -> requesterId = nullableLongAdapter.fromJson(reader)
        21 -> responderId = nullableAnyAdapter.fromJson(reader)
        22 -> source = nullableIntAdapter.fromJson(reader)
        23 -> spam = nullableBooleanAdapter.fromJson(reader)
        24 -> status = nullableIntAdapter.fromJson(reader)
        25 -> subject = nullableStringAdapter.fromJson(reader)
        26 -> supportEmail = nullableAnyAdapter.fromJson(reader)
        27 -> tags = nullableListOfStringAdapter.fromJson(reader)
        28 -> ticketCcEmails = nullableListOfAnyAdapter.fromJson(reader)
        29 -> toEmails = nullableAnyAdapter.fromJson(reader)
        30 -> type = nullableAnyAdapter.fromJson(reader)
        31 -> updatedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, hence skipName first; skipValue then drops
          // the value, even a whole nested object or array, so unknown keys do not stop reading.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader after this object, so an enclosing adapter can
    // continue from there.
    reader.endObject()
    // Named arguments bind each local to its parameter, so the constructor's parameter order does
    // not matter.
    return FreshdeskCreateTicketResponse(
        attachments = attachments,
        ccEmails = ccEmails,
        companyId = companyId,
        createdAt = createdAt,
        customFields = customFields,
        description = description,
        descriptionText = descriptionText,
        dueBy = dueBy,
        emailConfigId = emailConfigId,
        frDueBy = frDueBy,
        frEscalated = frEscalated,
        fwdEmails = fwdEmails,
        groupId = groupId,
        id = id,
        isEscalated = isEscalated,
        nrDueBy = nrDueBy,
        nrEscalated = nrEscalated,
        priority = priority,
        productId = productId,
        replyCcEmails = replyCcEmails,
        requesterId = requesterId,
        responderId = responderId,
        source = source,
        spam = spam,
        status = status,
        subject = subject,
        supportEmail = supportEmail,
        tags = tags,
        ticketCcEmails = ticketCcEmails,
        toEmails = toEmails,
        type = type,
        updatedAt = updatedAt
    )
  }

  /**
   * Null properties are still passed to the delegates; whether they appear as null or their key is
   * dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FreshdeskCreateTicketResponse?) {
    if (value == null) {
      // Only a null top-level value is rejected; wrapping this adapter with nullSafe() writes null
      // instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachments")
    nullableListOfAttachmentAdapter.toJson(writer, value.attachments)
    writer.name("cc_emails")
    nullableListOfAnyAdapter.toJson(writer, value.ccEmails)
    writer.name("company_id")
    nullableAnyAdapter.toJson(writer, value.companyId)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("custom_fields")
    nullableCustomFieldsAdapter.toJson(writer, value.customFields)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("description_text")
    nullableStringAdapter.toJson(writer, value.descriptionText)
    writer.name("due_by")
    nullableStringAdapter.toJson(writer, value.dueBy)
    writer.name("email_config_id")
    nullableAnyAdapter.toJson(writer, value.emailConfigId)
    writer.name("fr_due_by")
    nullableStringAdapter.toJson(writer, value.frDueBy)
    writer.name("fr_escalated")
    nullableBooleanAdapter.toJson(writer, value.frEscalated)
    writer.name("fwd_emails")
    nullableListOfAnyAdapter.toJson(writer, value.fwdEmails)
    writer.name("group_id")
    nullableAnyAdapter.toJson(writer, value.groupId)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("is_escalated")
    nullableBooleanAdapter.toJson(writer, value.isEscalated)
    writer.name("nr_due_by")
    nullableAnyAdapter.toJson(writer, value.nrDueBy)
    writer.name("nr_escalated")
    nullableBooleanAdapter.toJson(writer, value.nrEscalated)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value.priority)
    writer.name("product_id")
    nullableAnyAdapter.toJson(writer, value.productId)
    writer.name("reply_cc_emails")
    nullableListOfAnyAdapter.toJson(writer, value.replyCcEmails)
    writer.name("requester_id")
    nullableLongAdapter.toJson(writer, value.requesterId)
    writer.name("responder_id")
    nullableAnyAdapter.toJson(writer, value.responderId)
    writer.name("source")
    nullableIntAdapter.toJson(writer, value.source)
    writer.name("spam")
    nullableBooleanAdapter.toJson(writer, value.spam)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("support_email")
    nullableAnyAdapter.toJson(writer, value.supportEmail)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value.tags)
    writer.name("ticket_cc_emails")
    nullableListOfAnyAdapter.toJson(writer, value.ticketCcEmails)
    writer.name("to_emails")
    nullableAnyAdapter.toJson(writer, value.toEmails)
    writer.name("type")
    nullableAnyAdapter.toJson(writer, value.type)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
