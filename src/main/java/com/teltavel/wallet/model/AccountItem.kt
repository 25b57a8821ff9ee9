/*
 * An immutable account summary with name, balances as strings, type label, address and flags,
 * which Android can pass through a Parcel. writeToParcel writes the fields in declaration order,
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable

data class AccountItem(
    val accountName: String,
    val active: Boolean,
    val balanceUsd: String,
    val balanceXst: String,
    val accountTypeString: String,
    val imported: Boolean,
    val canDelete: Boolean,
    val canArchive: Boolean,
    val address: String,
    val favorite: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        // Booleans are stored as ints 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(balanceUsd)
        dest.writeString(balanceXst)
        dest.writeString(accountTypeString)
        dest.writeInt(if (imported) 1 else 0)
        dest.writeInt(if (canDelete) 1 else 0)
        dest.writeInt(if (canArchive) 1 else 0)
        dest.writeString(address)
        dest.writeInt(if (favorite) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccountItem> {
        /**
         * Each read must match the write order exactly, or values land in the wrong fields; the !!
         * throws NullPointerException if the parcel yields a null string.
         */
        override fun createFromParcel(source: Parcel): AccountItem {
            return AccountItem(
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountItem?> {
            // The entries start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountItem> = Creator()
    }
}
