/*
 * Carries only a title string, as a data class compared by value.
 */
package com.teltavel.wallet.model

data class TransactionSection(val title: String)
