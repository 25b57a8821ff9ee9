/*
 * Unspent entry for imported transactions that stores only the transaction and derives the other
 * values from it.
 */
package org.calnedor.database.dto

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.calnedor.database.entity.TransactionImportedEntity

@Parcelize
data class UnspentTransactionImported(
    override val transaction: TransactionImportedEntity
) : UnspentTransactionDto<TransactionImportedEntity>, Parcelable {

    /**
     * A null amount counts as zero. Parcelize only writes constructor properties, so this value is
     * recomputed after unparceling.
     */
    override val unspentAmount: BigDecimal
        get() = transaction.amount ?: BigDecimal.ZERO

    override val vout: Int?
        get() = transaction.vout
}
