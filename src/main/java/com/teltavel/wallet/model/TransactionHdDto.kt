/*
 * Moshi parses HD wallet transaction JSON into inputs, outputs, txid and txinfo. The class then
 * derives the TransactionDto fields from these at construction: the amount is the account balance
 * change, and the block data comes from txinfo. Addresses and the sent flag are computed once from
 * the parsed values.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TransactionHdDto(

    @Json(name = "account_balance_change")
    val accountBalanceChange: BigDecimal?,
    @Json(name = "inputs")
    val inputs: List<Input>?,
    @Json(name = "outputs")
    val outputs: List<Output>?,
    @Json(name = "txid")
    override val txid: String?,
    @Json(name = "txinfo")
    val txinfo: Txinfo?
) : TransactionDto {
    /**
     * Stays null after construction, and only code inside this class can assign it.
     */
    override var vout: Int? = null
        private set
    /**
     * Null whenever txinfo is absent, and the same holds for blockhash and confirmations.
     */
    override val blocktime = txinfo?.blocktime
    override val amount = accountBalanceChange
    // Addresses of all inputs followed by all outputs
    override val addresses = arrayListOf<String>().apply {
        // Inputs and outputs with a null address are skipped rather than added.
        inputs?.forEach { input ->
            input.address?.let {
                add(it)
            }
        }
        outputs?.forEach { output ->
            output.address?.let {
                add(it)
            }
        }
    }
    /**
     * A negative balance change means funds left the account, so -0.5 gives true. A null change
     * falls back to 0.0 and gives false.
     */
    override val sent = (accountBalanceChange?.toDouble() ?: 0.0) < 0
    override val blockhash = txinfo?.blockhash
    override val confirmations = txinfo?.confirmations
}
