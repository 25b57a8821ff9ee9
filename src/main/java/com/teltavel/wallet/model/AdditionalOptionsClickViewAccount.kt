/*
 * Immutable event value holding one account name; two instances are equal when names match.
 */
package com.teltavel.wallet.model

data class AdditionalOptionsClickViewAccount(val accountName: String)
