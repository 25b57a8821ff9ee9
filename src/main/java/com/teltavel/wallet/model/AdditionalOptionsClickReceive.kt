/*
 * Immutable event value holding one account name, with value-based equals and hashCode.
 */
package com.teltavel.wallet.model

data class AdditionalOptionsClickReceive(val accountName: String)
