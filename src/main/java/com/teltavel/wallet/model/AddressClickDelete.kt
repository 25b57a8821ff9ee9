/*
 * Immutable event value wrapping one AddressItem, equal when the wrapped items are equal.
 */
package com.teltavel.wallet.model

data class AddressClickDelete(val addressItem: AddressItem)
