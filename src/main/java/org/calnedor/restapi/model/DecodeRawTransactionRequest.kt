package org.calnedor.restapi.model

/**
 * Creates a request for the 'decoderawtransaction' RPC call
 *
 * @param transactionHash Transaction hash to decode
 */
data class DecodeRawTransactionRequest(val transactionHash: String?) : NodeRequest("decoderawtransaction", arrayOf(transactionHash))
