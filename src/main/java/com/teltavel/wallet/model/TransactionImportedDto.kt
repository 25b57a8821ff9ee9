/*
 * A Moshi-generated adapter maps imported-transaction JSON into this TransactionDto
 * implementation, which derives the interface's address list and spent flag from a raw single
 * address and a string flag.
 */
package com.teltavel.wallet.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TransactionImportedDto(
    @Json(name = "address") val address: String?,
    @Json(name = "amount") override val amount: BigDecimal?,
    @Json(name = "blockhash") override val blockhash: String?,
    @Json(name = "blocktime") override val blocktime: Int?,
    @Json(name = "confirmations") override val confirmations: Int?,
    @Json(name = "height") val height: Int?,
    @Json(name = "isspent") val isspent: String?,
    @Json(name = "txid") override val txid: String?,
    @Json(name = "vout") override val vout: Int?,
    @Json(name = "vtx") val vtx: Int?,
) : TransactionDto {

    /**
     * Wraps the single nullable address as a one-element list, or gives an empty list when it is
     * absent.
     */
    override val addresses: List<String> = if (address != null) listOf(address) else emptyList()

    /**
     * Any value other than the exact string "false", null included, counts as spent.
     */
    override val sent: Boolean = isspent != "false"
}
