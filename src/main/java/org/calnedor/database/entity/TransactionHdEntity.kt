/*
 * Parcelable HD-account transaction that keeps its block data in a TransactionHdInfo and exposes
 * that data through the TransactionEntity properties.
 */
package org.calnedor.database.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import transaction.TransactionEntity

@Parcelize
data class TransactionHdEntity(
    override val id: String,
    override val amount: BigDecimal?,
    override val accountName: String,
    val accountIndex: Int,
    val info: TransactionHdInfo,
    override val rawValue: String?,
    override val addresses: List<String>
) : TransactionEntity, Parcelable {
    /**
     * A null amount counts as zero and so is not negative. For example, -0.5 gives true and 0
     * gives false.
     */
    override val isNegative: Boolean
        get() = (amount ?: BigDecimal.ZERO) < BigDecimal.ZERO
    override val blockHash: String
        get() = info.blockhash ?: ""
    /**
     * blockTime and confirmations pass the info values through unchanged, null included.
     */
    override val blockTime: Int?
        get() = info.blocktime
    override val confirmations: Int?
        get() = info.confirmations
}
