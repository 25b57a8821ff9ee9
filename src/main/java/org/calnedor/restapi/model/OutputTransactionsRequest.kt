/*
 * Node request for method getaddressoutputs; parameters is handed to NodeRequest as given.
 */
package org.calnedor.restapi.model

data class OutputTransactionsRequest(val parameters: Any?) :
    NodeRequest("getaddressoutputs", parameters)
