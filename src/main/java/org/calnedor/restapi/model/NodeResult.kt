/*
 * Models a node reply: an optional result of type T, an optional error and a required integer id.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NodeResult<T>(@Json(name = "result") val result : T?,
                         @Json(name = "error") val error : NodeError?,
                         @Json(name = "id") val id : Int)
