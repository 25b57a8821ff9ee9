/*
 * Describes a transaction imported into an account, implementing TransactionEntity and Parcelable
 * so it can cross Android component boundaries. Serialization is positional: writeToParcel and
 * ImportedEntityCreator.createFromParcel must agree field by field, so adding or reordering a
 * property means changing both. Nullable Ints use the same 0/1 flag framing as TransactionHdInfo,
 * while accountIndex and isSpent always write exactly one int.
 */
package org.calnedor.database.entity

import android.os.Parcel
import android.os.Parcelable
import transaction.TransactionEntity
import java.math.BigDecimal

data class TransactionImportedEntity(
    override val id: String,
    override val blockTime: Int?,
    override val amount: BigDecimal?,
    override val isSpent: Boolean,
    override val blockHash: String?,
    override val confirmations: Int?,
    override val accountName: String,
    val accountIndex: Int,
    override val rawValue: String?,
    val address: String?,
    val height: Int?,
    val vout: Int?,
    val vtx: Int?
) : TransactionEntity, Parcelable {
    /**
     * Derived from address at construction rather than passed in: empty when address is null, a
     * one-element list otherwise.
     */
    override val addresses: List<String>

    init {
        addresses = listOfNotNull(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (blockTime != null) {
            dest.writeInt(1)
            dest.writeInt(blockTime)
        } else {
            dest.writeInt(0)
        }
        // BigDecimal goes through Java serialization, and a null amount is written and read back
        // as null.
        dest.writeSerializable(amount)
        // Read back as true for any nonzero value.
        dest.writeInt((if (isSpent) 1 else 0).toInt())
        dest.writeString(blockHash)
        if (confirmations != null) {
            dest.writeInt(1)
            dest.writeInt(confirmations)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(accountName)
        // Not nullable, so it is written bare with no presence flag.
        dest.writeInt(accountIndex)
        dest.writeString(rawValue)
        dest.writeString(address)
        if (height != null) {
            dest.writeInt(1)
            dest.writeInt(height)
        } else {
            dest.writeInt(0)
        }
        if (vout != null) {
            dest.writeInt(1)
            dest.writeInt(vout)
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
        val CREATOR: Parcelable.Creator<TransactionImportedEntity> = ImportedEntityCreator()
    }

    class ImportedEntityCreator : Parcelable.Creator<TransactionImportedEntity> {
        override fun createFromParcel(source: Parcel): TransactionImportedEntity {
            // id and accountName are forced with !!, so a parcel holding null in either slot
            // throws NullPointerException here instead of building an entity.
            return TransactionImportedEntity(
                source.readString()!!,
                if (source.readInt() != 0) source.readInt() else null,
                source.readSerializable() as BigDecimal?,
                source.readInt() != 0,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString()!!,
                source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<TransactionImportedEntity?> {
            return arrayOfNulls(size)
        }
    }
}
