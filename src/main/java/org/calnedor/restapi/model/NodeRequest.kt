/*
 * Describes a JSON-RPC call: method name, any params, id defaulting to 1, version 2.0.
 */
package org.calnedor.restapi.model

import com.squareup.moshi.Json

open class NodeRequest(
    @Json(name = "method") val method: String,
    @Json(name = "params") val params: Any?,
    @Json(name = "id") val id: Int = 1,
    @Json(name = "jsonrpc") val jsonrpc: String = "2.0"
)
