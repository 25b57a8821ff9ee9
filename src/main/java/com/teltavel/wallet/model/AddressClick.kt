/*
 * Factory functions that wrap an AddressItem into the delete, edit or remove-from-favorites
 * events, each returning a new wrapper around the same item reference.
 */
package com.teltavel.wallet.model

fun newAddressClickDelete(addressItem: AddressItem): AddressClickDelete {
    return AddressClickDelete(addressItem)
}

fun newAddressClickEdit(addressItem: AddressItem): AddressClickEdit {
    return AddressClickEdit(addressItem)
}

fun newAddressClickRemoveFromFavorites(addressItem: AddressItem): AddressClickRemoveFromFavorites {
    return AddressClickRemoveFromFavorites(addressItem)
}
