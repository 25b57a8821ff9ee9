/*
 * Immutable event value carrying a single account name, compared by value as a data class.
 */
package com.teltavel.wallet.model

data class AdditionalOptionsClickSend(val accountName: String)
