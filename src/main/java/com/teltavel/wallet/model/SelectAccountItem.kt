package com.teltavel.wallet.model

import org.calnedor.database.entity.AccountType

/**
 * One row of the account picker; checked marks the selected account and is changed in place.
 */
data class SelectAccountItem(
    val accountIndex: Int,
    val accountName: String,
    val balanceUsd: String,
    val balanceXst: String,
    val type: AccountType,
    var checked: Boolean
)
