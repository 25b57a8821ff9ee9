/*
 * Parcelable unspent entry for HD transactions that stores vout and unspentAmount directly, with
 * an extra address string.
 */
package org.calnedor.database.dto

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.calnedor.database.entity.TransactionHdEntity

@Parcelize
data class UnspentTransactionHd(
    override val transaction: TransactionHdEntity,
    override val vout: Int?,
    override val unspentAmount: BigDecimal,
    val address: String
) : UnspentTransactionDto<TransactionHdEntity>, Parcelable
