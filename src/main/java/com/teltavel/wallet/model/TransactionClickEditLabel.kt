package com.teltavel.wallet.model

/**
 * Edit-label click event that carries the whole transaction item.
 */
data class TransactionClickEditLabel(val transactionItem: TransactionItem)
