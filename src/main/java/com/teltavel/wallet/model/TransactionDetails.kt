/*
 * Carries one transaction's display fields between Android components by flattening them into a
 * Parcel and rebuilding them from it. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: each field is written and read at the same position, so adding or reordering a field
 * means changing both.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class TransactionDetails(
    val txId: String?,
    val hash: String?,
    val confirmations: String?,
    val date: String?,
    val blockhash: String?,
    val receivingAddress: String?,
    val isImported: Boolean,
    var accountName: String?,
    var isSpent: Boolean,
    val editMode: Boolean,
    val rawAmount: BigDecimal,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetails> {
        override fun createFromParcel(parcel: Parcel): TransactionDetails {
            // Reads fields in exactly the order writeToParcel wrote them. The three booleans come
            // back from ints, where any nonzero value is true.
            return TransactionDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<TransactionDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txId)
        parcel.writeString(hash)
        parcel.writeString(confirmations)
        parcel.writeString(date)
        parcel.writeString(blockhash)
        parcel.writeString(receivingAddress)
        // Booleans go into the Parcel as ints, with true stored as 1 and false as 0.
        parcel.writeInt(if (isImported) 1 else 0)
        parcel.writeString(accountName)
        parcel.writeInt(if (isSpent) 1 else 0)
        parcel.writeInt(if (editMode) 1 else 0)
        // The amount travels as a Serializable and is cast back to BigDecimal when read.
        parcel.writeSerializable(rawAmount)
    }
}
