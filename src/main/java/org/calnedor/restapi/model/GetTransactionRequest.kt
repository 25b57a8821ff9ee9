/*
 * Describes a gettransaction node request with transactionId as its only parameter.
 */
package org.calnedor.restapi.model

data class GetTransactionRequest(
  val transactionId: String?
) : NodeRequest(
  method = "gettransaction",
  params = arrayOf(transactionId)
)
