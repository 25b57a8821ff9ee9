/*
 * Describes a getrawtransaction node request with transactionHash as its only parameter.
 */
package org.calnedor.restapi.model

data class GetRawTransactionRequest(
  val transactionHash: String?
) : NodeRequest(
  method = "getrawtransaction",
  params = arrayOf(transactionHash)
)
