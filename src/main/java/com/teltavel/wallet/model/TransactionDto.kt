/*
 * Common read-only view of a transaction, implemented by TransactionHdDto. Callers can read
 * addresses, amount, confirmations and direction without knowing the JSON shape.
 */
package com.teltavel.wallet.model

import java.math.BigDecimal

interface TransactionDto {
    val addresses: List<String>
    val txid: String?
    val vout: Int?
    val amount: BigDecimal?
    val confirmations: Int?
    val blocktime: Int?
    val sent: Boolean
    val blockhash: String?
}
