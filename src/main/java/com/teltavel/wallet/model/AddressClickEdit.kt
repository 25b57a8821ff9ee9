/*
 * Immutable event value wrapping one AddressItem, compared by value as a data class.
 */
package com.teltavel.wallet.model

data class AddressClickEdit(val addressItem: AddressItem)
