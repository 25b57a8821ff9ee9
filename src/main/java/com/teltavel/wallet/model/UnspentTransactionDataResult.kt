/*
 * Wraps an optional UnspentTransactionData, so a result can hold null instead of data.
 */
package com.teltavel.wallet.model

data class UnspentTransactionDataResult(
	val data: UnspentTransactionData?
)
