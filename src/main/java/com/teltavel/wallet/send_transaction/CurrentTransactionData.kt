/*
 * Carries the label, sending address, fee and prepared transaction data between screens by writing
 * them into a Parcel and reading them back in the same order.
 */
package com.teltavel.wallet.send_transaction

import android.os.Parcel
import android.os.Parcelable
import com.teltavel.wallet.model.CreateTransactionData
import java.math.BigDecimal

data class CurrentTransactionData(
    val label: String,
    val sendingAddress: String,
    val fee: BigDecimal,
    val createTransactionData: CreateTransactionData
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(label)
            writeString(sendingAddress)
            writeSerializable(fee)
            // The nested data is written after the fee, so createFromParcel must read it last.
            // Changing the order on either side misaligns every read after it.
            createTransactionData.writeToParcel(out, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CurrentTransactionData> {
        override fun createFromParcel(parcel: Parcel): CurrentTransactionData {
            // A null label or address read back fails on !! with an exception rather than giving
            // an object with a null field.
            return CurrentTransactionData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                CreateTransactionData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CurrentTransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
