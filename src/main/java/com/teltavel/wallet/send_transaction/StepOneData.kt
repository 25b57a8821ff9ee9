/*
 * Holds the spendable-output data, sending address and optional prefilled amount and label for the
 * first send step. It writes them to a Parcel and rebuilds them in the same order.
 */
package com.teltavel.wallet.send_transaction

import android.os.Parcel
import android.os.Parcelable
import com.teltavel.wallet.model.UnspentTransactionData
import kotlinx.parcelize.parcelableCreator

data class StepOneData(
    val unspentTransactionData: UnspentTransactionData,
    val sendingAddress: String,
    val prefilledAmount: String?,
    val prefilledLabel: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The address is required, but the two prefilled strings may be null. createFromParcel rejects
     * a null address with !!, while a null amount or label comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        unspentTransactionData.writeToParcel(parcel, 0)
        parcel.writeString(sendingAddress)
        parcel.writeString(prefilledAmount)
        parcel.writeString(prefilledLabel)
    }

    companion object CREATOR : Parcelable.Creator<StepOneData> {
        override fun createFromParcel(parcel: Parcel): StepOneData {
            // The nested object is read first, mirroring writeToParcel, through the
            // kotlinx.parcelize parcelableCreator lookup.
            return StepOneData(
                parcelableCreator<UnspentTransactionData>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StepOneData?> {
            return arrayOfNulls(size)
        }
    }
}
