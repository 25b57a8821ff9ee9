/*
 * Common shape of an unspent entry: its transaction of type T, an optional vout and the unspent
 * amount.
 */
package org.calnedor.database.dto

import android.os.Parcelable
import java.math.BigDecimal
import transaction.TransactionEntity

interface UnspentTransactionDto<T : TransactionEntity> : Parcelable {
    val transaction: T
    val vout: Int?
    val unspentAmount: BigDecimal
}
