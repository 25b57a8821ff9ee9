/*
 * Decodes a JSON object of custom fields into a Moshi data class whose generated adapter maps each
 * snake_case key, set by @Json, onto a camelCase property. Properties typed Any? take whatever
 * JSON value arrives: a string, a Double for any number, a List, a Map or null. The three Boolean?
 * flags accept only true, false or null.
 */
package org.calnedor.restapi.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class CustomFields(
    @Json(name = "agentskilllevel")
    val agentskilllevel: Any?,
    @Json(name = "cf_business_domain")
    val cfBusinessDomain: Any?,
    @Json(name = "cf_category")
    val cfCategory: Any?,
    @Json(name = "cf_company")
    val cfCompany: Any?,
    @Json(name = "cf_country")
    val cfCountry: Any?,
    @Json(name = "cf_full_name")
    val cfFullName: Any?,
    @Json(name = "cf_nature_of_inquiry")
    val cfNatureOfInquiry: Any?,
    @Json(name = "cf_newsletter")
    val cfNewsletter: Boolean?,
    @Json(name = "cf_phone_number")
    val cfPhoneNumber: Any?,
    @Json(name = "cf_project_complexity")
    val cfProjectComplexity: Any?,
    @Json(name = "cf_project_customer_relations")
    val cfProjectCustomerRelations: Boolean?,
    @Json(name = "cf_project_digital_marketing")
    val cfProjectDigitalMarketing: Boolean?,
    @Json(name = "cf_project_release_date")
    val cfProjectReleaseDate: Any?,
    @Json(name = "cf_project_type")
    val cfProjectType: Any?,
    @Json(name = "cf_useraffiliatesegment")
    val cfUseraffiliatesegment: Any?,
    @Json(name = "cf_usersegment")
    val cfUsersegment: Any?,
    @Json(name = "cf_usertype")
    val cfUsertype: Any?,
    @Json(name = "cf_visit_date")
    val cfVisitDate: Any?,
    @Json(name = "cf_visit_time")
    val cfVisitTime: Any?,
    @Json(name = "longtag")
    val longtag: Any?,
    @Json(name = "requestcountry")
    val requestcountry: Any?,
    @Json(name = "requestip")
    val requestip: Any?
)
