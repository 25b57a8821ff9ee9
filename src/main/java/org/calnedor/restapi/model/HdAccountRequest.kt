/*
 * Describes a gethdaccount node request with hdAddress as its only parameter.
 */
package org.calnedor.restapi.model

data class HdAccountRequest(
  val hdAddress: String?
) : NodeRequest(
  method = "gethdaccount",
  params = arrayOf(hdAddress)
)
