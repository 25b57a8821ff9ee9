package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import yf.a_2

@JsonClass(generateAdapter = true)
data class TransactionImportedDto(
    @a_2(name = "address") val address: String?,
    @a_2(name = "amount") override val amount: BigDecimal?,
    @a_2(name = "blockhash") override val blockhash: String?,
    @a_2(name = "blocktime") override val blocktime: Int?,
    @a_2(name = "confirmations") override val confirmations: Int?,
    @a_2(name = "height") val height: Int?,
    @a_2(name = "isspent") val isspent: String?,
    @a_2(name = "txid") override val txid: String?,
    @a_2(name = "vout") override val vout: Int?,
    @a_2(name = "vtx") val vtx: Int?,
) : TransactionDto {

    /**
     * A null address gives an empty list rather than a list holding null.
     */
    override val addresses: List<String> = if (address != null) listOf(address) else emptyList()

    /**
     * Only the exact string "false" means unspent; null or any other value counts as sent.
     */
    override val sent: Boolean = isspent != "false"
}
