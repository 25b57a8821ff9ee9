/*
 * Wraps one address as the only parameter of a getaddressbalance node request.
 */
package org.calnedor.restapi.model

data class BalanceRequest(val address: String) : NodeRequest(method = "getaddressbalance", params = arrayOf(address))
