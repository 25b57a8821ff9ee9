/*
 * Carries an account name and its active flag as a Parcelable, so it can travel in Android intents
 * or bundles. Fields are written and read back in one fixed order.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable

data class AccountManagerResult(
    val accountName: String,
    val active: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountName)
        // The flag is stored as an int, 1 or 0, because it is written without a boolean call.
        dest.writeInt(if (active) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountManagerResult> {

            override fun createFromParcel(source: Parcel): AccountManagerResult {
                // Reads follow the write order, name then flag; any nonzero int counts as active,
                // and a null name throws through !!.
                return AccountManagerResult(source.readString()!!, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AccountManagerResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
