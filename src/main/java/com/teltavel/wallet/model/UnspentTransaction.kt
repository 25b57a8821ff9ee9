/*
 * Carries an unspent output's index, transaction id and raw transaction through Android Parcels,
 * writing its fields in a fixed order that the nested Creator reads back in that same order.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable

data class UnspentTransaction(
    val vout: Int,
    val txid: String,
    val rawTransaction: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vout)
        parcel.writeString(txid)
        parcel.writeString(rawTransaction)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnspentTransaction> {
        /**
         * Reads vout, then txid, then rawTransaction, matching writeToParcel; a null string fails
         * the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): UnspentTransaction {
            return UnspentTransaction(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UnspentTransaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnspentTransaction> = Creator()
    }
}
