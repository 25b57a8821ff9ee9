/*
 * Node request for sendrawtransaction, wrapping the raw transaction string in a one-element array.
 */
package org.calnedor.restapi.model

data class SendRawTransactionRequest(val rawTransaction: String?) :
    NodeRequest("sendrawtransaction", arrayOf(rawTransaction))
