/*
 * Describes a getaddressinputs node request, passing parameters through without wrapping them.
 */
package org.calnedor.restapi.model

data class InputTransactionsRequest(
  val parameters: Any?
) : NodeRequest(
  method = "getaddressinputs",
  params = parameters
)
