/*
 * Pairs one transaction's display strings with its TransactionEntity; showDivider and accountName
 * stay mutable after construction.
 */
package com.teltavel.wallet.model

import transaction.TransactionEntity

data class TransactionItem(
    val isSpent: Boolean,
    val showBalance: Boolean = true,
    val status: String,
    val time: String,
    val amount: String,
    val amountUsd: String,
    val transaction: TransactionEntity,
    var showDivider: Boolean,
    var accountName: String? = ""
)
