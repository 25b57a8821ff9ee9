/*
 * Immutable event value wrapping one AddressItem; equality follows the wrapped item's equality.
 */
package com.teltavel.wallet.model

data class AddressClickRemoveFromFavorites(val addressItem: AddressItem)
