package org.calnedor.restapi.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import jsonmapping.JsonName

@Keep
@JsonClass(generateAdapter = true)
data class CustomFields(
    @JsonName(name = "agentskilllevel")
    val agentskilllevel: Any?,
    @JsonName(name = "cf_business_domain")
    val cfBusinessDomain: Any?,
    @JsonName(name = "cf_category")
    val cfCategory: Any?,
    @JsonName(name = "cf_company")
    val cfCompany: Any?,
    @JsonName(name = "cf_country")
    val cfCountry: Any?,
    @JsonName(name = "cf_full_name")
    val cfFullName: Any?,
    @JsonName(name = "cf_nature_of_inquiry")
    val cfNatureOfInquiry: Any?,
    @JsonName(name = "cf_newsletter")
    val cfNewsletter: Boolean?,
    @JsonName(name = "cf_phone_number")
    val cfPhoneNumber: Any?,
    @JsonName(name = "cf_project_complexity")
    val cfProjectComplexity: Any?,
    @JsonName(name = "cf_project_customer_relations")
    val cfProjectCustomerRelations: Boolean?,
    @JsonName(name = "cf_project_digital_marketing")
    val cfProjectDigitalMarketing: Boolean?,
    @JsonName(name = "cf_project_release_date")
    val cfProjectReleaseDate: Any?,
    @JsonName(name = "cf_project_type")
    val cfProjectType: Any?,
    @JsonName(name = "cf_useraffiliatesegment")
    val cfUseraffiliatesegment: Any?,
    @JsonName(name = "cf_usersegment")
    val cfUsersegment: Any?,
    @JsonName(name = "cf_usertype")
    val cfUsertype: Any?,
    @JsonName(name = "cf_visit_date")
    val cfVisitDate: Any?,
    @JsonName(name = "cf_visit_time")
    val cfVisitTime: Any?,
    @JsonName(name = "longtag")
    val longtag: Any?,
    @JsonName(name = "requestcountry")
    val requestcountry: Any?,
    @JsonName(name = "requestip")
    val requestip: Any?
)
