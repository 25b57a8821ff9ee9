/*
 * Carries a transaction's block details (hash, time, confirmations, height, vtx) and makes them
 * Parcelable so Android can pass them between components. writeToParcel and
 * HdInfoCreator.createFromParcel must handle the fields in the same order. Each nullable Int
 * travels as a 0/1 presence flag, and the value is written only when the flag is 1.
 */
package org.calnedor.database.entity

import android.os.Parcel
import android.os.Parcelable

data class TransactionHdInfo(
    val blockhash: String?,
    val blocktime: Int?,
    val confirmations: Int?,
    val height: Int?,
    val vtx: Int?
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blockhash)
        if (blocktime != null) {
            dest.writeInt(1)
            dest.writeInt(blocktime)
        } else {
            dest.writeInt(0)
        }
        if (confirmations != null) {
            dest.writeInt(1)
            dest.writeInt(confirmations)
        } else {
            dest.writeInt(0)
        }
        if (height != null) {
            dest.writeInt(1)
            dest.writeInt(height)
        } else {
            dest.writeInt(0)
        }
        if (vtx != null) {
            dest.writeInt(1)
            dest.writeInt(vtx)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionHdInfo> = HdInfoCreator()
    }

    class HdInfoCreator : Parcelable.Creator<TransactionHdInfo> {
        override fun createFromParcel(source: Parcel): TransactionHdInfo {
            // Each flag is read before its value. For a null blocktime only 0 was written, so the
            // second readInt is skipped and the next flag stays aligned.
            return TransactionHdInfo(
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<TransactionHdInfo?> {
            return arrayOfNulls(size)
        }
    }
}
