/*
 * Outcome of creating a transaction: a txid or an error message.
 */
package com.teltavel.wallet.model

data class CreateTransactionResult(val txid: String?, val errorMessage: String?)
