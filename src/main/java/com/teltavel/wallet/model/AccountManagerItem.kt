/*
 * An account row for a manager list: the AccountItem fields plus a fixed accountIndex and mutable
 * showOptions and favoriteIndex, parcelable for Android. Serialization writes thirteen values in
 * declaration order, and Creator reads them back in that order. As a data class, changing
 * showOptions or favoriteIndex also changes equals and hashCode, so an instance held in a hashed
 * collection should not be mutated there.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable

data class AccountManagerItem(
    val accountName: String,
    val active: Boolean,
    val balanceUsd: String,
    val balanceXst: String,
    val accountTypeString: String,
    val imported: Boolean,
    val canDelete: Boolean,
    val canArchive: Boolean,
    val address: String,
    val favorite: Boolean,
    var showOptions: Boolean,
    val accountIndex: Int,
    var favoriteIndex: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(balanceUsd)
        dest.writeString(balanceXst)
        dest.writeString(accountTypeString)
        dest.writeInt(if (imported) 1 else 0)
        dest.writeInt(if (canDelete) 1 else 0)
        dest.writeInt(if (canArchive) 1 else 0)
        dest.writeString(address)
        dest.writeInt(if (favorite) 1 else 0)
        // The last three values extend the AccountItem layout: showOptions is saved as 1 or 0, and
        // the two indices as raw ints.
        dest.writeInt(if (showOptions) 1 else 0)
        dest.writeInt(accountIndex)
        dest.writeInt(favoriteIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccountManagerItem> {
        /**
         * Reads must follow the write order exactly; any nonzero flag becomes true, and a null
         * string from the parcel makes !! throw NullPointerException.
         */
        override fun createFromParcel(source: Parcel): AccountManagerItem {
            return AccountManagerItem(
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<AccountManagerItem?> {
            // The returned array holds nulls until the caller fills it.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountManagerItem> = Creator()
    }
}
