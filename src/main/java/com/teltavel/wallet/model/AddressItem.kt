/*
 * Holds one address row, with its id, title, name, address, divider visibility and three flags,
 * and makes it Parcelable. writeToParcel and createFromParcel must list the fields in the same
 * order, because Parcel values are positional and carry no names.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class AddressItem(
    val id: Int,
    val title: CharSequence,
    val name: String,
    val address: String,
    val dividerVisibility: Int,
    val favorite: Boolean,
    val canDelete: Boolean,
    val canDeleteFromFavorites: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // TextUtils writes the title so that a styled CharSequence keeps its spans, and
        // CHAR_SEQUENCE_CREATOR reads it back.
        TextUtils.writeToParcel(title, dest, 0)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeInt(dividerVisibility)
        // Each boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (favorite) 1 else 0)
        dest.writeInt(if (canDelete) 1 else 0)
        dest.writeInt(if (canDeleteFromFavorites) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressItem> {

            override fun createFromParcel(source: Parcel): AddressItem {
                // Arguments are read in write order: id, title, name, address, visibility, then
                // favorite, canDelete and canDeleteFromFavorites. A null name or address throws
                // through !!.
                return AddressItem(source.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                    , source.readString()!!, source.readString()!!, source.readInt(), source.readInt() != 0
                    , source.readInt() != 0, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AddressItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
