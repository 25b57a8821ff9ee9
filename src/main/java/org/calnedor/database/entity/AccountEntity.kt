/*
 * Parcelable account record with key material fields, counters for the account and address
 * indices, a balance, and flags for activity and favorite status.
 */
package org.calnedor.database.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Callers must pass favorite because it has no default. favoriteIndex defaults to -1 and balance
 * to zero.
 */
@Parcelize
data class AccountEntity(
    val accountName: String,
    val seed: String?,
    val mnemonic: String?,
    val privateKey: String?,
    val accountIndex: Int,
    val addressIndex: Int,
    val addressIndexInternal: Int,
    val accountType: AccountType,
    var balance: BigDecimal = BigDecimal.ZERO,
    var active: Boolean = true,
    val privateKeyWarningShown: Boolean = false,
    var privateKeyCompressed: Boolean = true,
    var favorite: Boolean,
    var favoriteIndex: Int = -1
) : Parcelable
