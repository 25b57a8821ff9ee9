/*
 * Converts between JSON objects and CustomFields values, mapping each snake_case or lowercase JSON
 * key to one property. Reading walks the object once, matching each key against a fixed option
 * table by index, and skips keys that are not in the table. Writing emits all 22 keys in the
 * table's order, each through one of two shared delegate adapters. Fields typed Boolean use the
 * Boolean adapter, and every other field goes through the Any adapter.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Built once from a Moshi instance, which resolves both delegate adapters up front so that each
 * read or write reuses them.
 */
internal class CustomFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFields>() {
  /**
   * Position in this list is the contract with fromJson: selectName returns the index of the
   * matched name, so inserting or reordering an entry shifts every numbered branch below it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "agentskilllevel", "cf_business_domain", "cf_category", "cf_company", "cf_country",
          "cf_full_name", "cf_nature_of_inquiry", "cf_newsletter", "cf_phone_number",
          "cf_project_complexity", "cf_project_customer_relations", "cf_project_digital_marketing",
          "cf_project_release_date", "cf_project_type", "cf_useraffiliatesegment",
          "cf_usersegment", "cf_usertype", "cf_visit_date", "cf_visit_time", "longtag",
          "requestcountry", "requestip")

  /**
   * Moshi's adapter for Any reads a JSON value as a Map, List, String, Double, Boolean or null, so
   * numeric fields come back as Double rather than Int.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "agentskilllevel")

  /**
   * Uses the boxed Boolean class so a JSON null can be read and written as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "cfNewsletter")

  override fun toString(): String = "GeneratedJsonAdapter(CustomFields)"

  /**
   * Every property starts as null and stays null when its key is absent. If a key appears twice,
   * the later value overwrites the earlier one. For example, {"cf_company":"X","extra":1} yields
   * cfCompany = "X" with every other property null.
   */
  override fun fromJson(reader: JsonReader): CustomFields {
    var agentskilllevel: Any? = null
    var cfBusinessDomain: Any? = null
    var cfCategory: Any? = null
    var cfCompany: Any? = null
    var cfCountry: Any? = null
    var cfFullName: Any? = null
    var cfNatureOfInquiry: Any? = null
    var cfNewsletter: Boolean? = null
    var cfPhoneNumber: Any? = null
    var cfProjectComplexity: Any? = null
    var cfProjectCustomerRelations: Boolean? = null
    var cfProjectDigitalMarketing: Boolean? = null
    var cfProjectReleaseDate: Any? = null
    var cfProjectType: Any? = null
    var cfUseraffiliatesegment: Any? = null
    var cfUsersegment: Any? = null
    var cfUsertype: Any? = null
    var cfVisitDate: Any? = null
    var cfVisitTime: Any? = null
    var longtag: Any? = null
    var requestcountry: Any? = null
    var requestip: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the next name in options, or -1 if the name is not in the table.
      when (reader.selectName(options)) {
        0 -> agentskilllevel = nullableAnyAdapter.fromJson(reader)
        1 -> cfBusinessDomain = nullableAnyAdapter.fromJson(reader)
        2 -> cfCategory = nullableAnyAdapter.fromJson(reader)
        3 -> cfCompany = nullableAnyAdapter.fromJson(reader)
        4 -> cfCountry = nullableAnyAdapter.fromJson(reader)
        5 -> cfFullName = nullableAnyAdapter.fromJson(reader)
        6 -> cfNatureOfInquiry = nullableAnyAdapter.fromJson(reader)
        // A non-boolean, non-null value under this key makes the Boolean adapter throw instead of
        // being stored.
        7 -> cfNewsletter = nullableBooleanAdapter.fromJson(reader)
        8 -> cfPhoneNumber = nullableAnyAdapter.fromJson(reader)
        9 -> cfProjectComplexity = nullableAnyAdapter.fromJson(reader)
        10 -> cfProjectCustomerRelations = nullableBooleanAdapter.fromJson(reader)
        11 -> cfProjectDigitalMarketing = nullableBooleanAdapter.fromJson(reader)
        12 -> cfProjectReleaseDate = nullableAnyAdapter.fromJson(reader)
        13 -> cfProjectType = nullableAnyAdapter.fromJson(reader)
        14 -> cfUseraffiliatesegment = nullableAnyAdapter.fromJson(reader)
        15 -> cfUsersegment = nullableAnyAdapter.fromJson(reader)
        16 -> cfUsertype = nullableAnyAdapter.fromJson(reader)
        17 -> cfVisitDate = nullableAnyAdapter.fromJson(reader)
        18 -> cfVisitTime = nullableAnyAdapter.fromJson(reader)
        19 -> longtag = nullableAnyAdapter.fromJson(reader)
        20 -> requestcountry = nullableAnyAdapter.fromJson(reader)
        21 -> requestip = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not positioned at the end of the object that beginObject opened.
    reader.endObject()
    // Named arguments tie each local variable to its property, so this call does not depend on the
    // constructor's parameter order.
    return CustomFields(
        agentskilllevel = agentskilllevel,
        cfBusinessDomain = cfBusinessDomain,
        cfCategory = cfCategory,
        cfCompany = cfCompany,
        cfCountry = cfCountry,
        cfFullName = cfFullName,
        cfNatureOfInquiry = cfNatureOfInquiry,
        cfNewsletter = cfNewsletter,
        cfPhoneNumber = cfPhoneNumber,
        cfProjectComplexity = cfProjectComplexity,
        cfProjectCustomerRelations = cfProjectCustomerRelations,
        cfProjectDigitalMarketing = cfProjectDigitalMarketing,
        cfProjectReleaseDate = cfProjectReleaseDate,
        cfProjectType = cfProjectType,
        cfUseraffiliatesegment = cfUseraffiliatesegment,
        cfUsersegment = cfUsersegment,
        cfUsertype = cfUsertype,
        cfVisitDate = cfVisitDate,
        cfVisitTime = cfVisitTime,
        longtag = longtag,
        requestcountry = requestcountry,
        requestip = requestip
    )
  }

  /**
   * Only a non-null CustomFields can be written. A null value is refused here, and callers that
   * need null support must wrap the adapter.
   */
  override fun toJson(writer: JsonWriter, fields: CustomFields?) {
    if (fields == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written before its value. A null property is passed to the delegate, and the
    // writer's serializeNulls setting decides whether that key is emitted as null or left out.
    writer.beginObject()
    writer.name("agentskilllevel")
    nullableAnyAdapter.toJson(writer, fields.agentskilllevel)
    writer.name("cf_business_domain")
    nullableAnyAdapter.toJson(writer, fields.cfBusinessDomain)
    writer.name("cf_category")
    nullableAnyAdapter.toJson(writer, fields.cfCategory)
    writer.name("cf_company")
    nullableAnyAdapter.toJson(writer, fields.cfCompany)
    writer.name("cf_country")
    nullableAnyAdapter.toJson(writer, fields.cfCountry)
    writer.name("cf_full_name")
    nullableAnyAdapter.toJson(writer, fields.cfFullName)
    writer.name("cf_nature_of_inquiry")
    nullableAnyAdapter.toJson(writer, fields.cfNatureOfInquiry)
    writer.name("cf_newsletter")
    // Booleans go through the Boolean adapter here, mirroring fromJson so that written JSON reads
    // back into the same types.
    nullableBooleanAdapter.toJson(writer, fields.cfNewsletter)
    writer.name("cf_phone_number")
    nullableAnyAdapter.toJson(writer, fields.cfPhoneNumber)
    writer.name("cf_project_complexity")
    nullableAnyAdapter.toJson(writer, fields.cfProjectComplexity)
    writer.name("cf_project_customer_relations")
    nullableBooleanAdapter.toJson(writer, fields.cfProjectCustomerRelations)
    writer.name("cf_project_digital_marketing")
    nullableBooleanAdapter.toJson(writer, fields.cfProjectDigitalMarketing)
    writer.name("cf_project_release_date")
    nullableAnyAdapter.toJson(writer, fields.cfProjectReleaseDate)
    writer.name("cf_project_type")
    nullableAnyAdapter.toJson(writer, fields.cfProjectType)
    writer.name("cf_useraffiliatesegment")
    nullableAnyAdapter.toJson(writer, fields.cfUseraffiliatesegment)
    writer.name("cf_usersegment")
    nullableAnyAdapter.toJson(writer, fields.cfUsersegment)
    writer.name("cf_usertype")
    nullableAnyAdapter.toJson(writer, fields.cfUsertype)
    writer.name("cf_visit_date")
    nullableAnyAdapter.toJson(writer, fields.cfVisitDate)
    writer.name("cf_visit_time")
    nullableAnyAdapter.toJson(writer, fields.cfVisitTime)
    writer.name("longtag")
    nullableAnyAdapter.toJson(writer, fields.longtag)
    writer.name("requestcountry")
    nullableAnyAdapter.toJson(writer, fields.requestcountry)
    writer.name("requestip")
    nullableAnyAdapter.toJson(writer, fields.requestip)
    // Closes the object. All 22 keys have been offered in option-table order, independent of the
    // order in which they were read.
    writer.endObject()
  }
}
