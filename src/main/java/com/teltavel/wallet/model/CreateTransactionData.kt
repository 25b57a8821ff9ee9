/*
 * Packs the inputs for building a transaction into a Parcel and rebuilds them from one.
 * createFromParcel reads the fields back in exactly the order writeToParcel writes them, so any
 * change to one must be mirrored in the other.
 */
package com.teltavel.wallet.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import org.calnedor.database.entity.AccountEntity

/**
 * fee defaults to 0.01 only when a caller omits it; it is still written and read, so a parcelled
 * copy keeps any value set.
 */
data class CreateTransactionData(val accountEntity: AccountEntity, val unspentTransactionsHashes: List<UnspentTransaction>, val amount: BigDecimal, val outputAddress: String, val changeAddress: String, val fee: Double = 0.01) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(accountEntity, flags)

		// The count goes first so createFromParcel knows how many UnspentTransaction entries to
		// read back, because each entry is written inline with no marker of its own.
		parcel.writeInt(this.unspentTransactionsHashes.size)
		unspentTransactionsHashes.forEach {
			it.writeToParcel(parcel, 0)
		}

		parcel.writeSerializable(amount)
		parcel.writeString(outputAddress)
		parcel.writeString(changeAddress)
		parcel.writeDouble(fee)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CreateTransactionData> = Creator()
	}

	class Creator : Parcelable.Creator<CreateTransactionData> {
		override fun createFromParcel(source: Parcel): CreateTransactionData {
			val accountEntity = source.readParcelable<AccountEntity>(CreateTransactionData::class.java.getClassLoader())!!

			val unspentTransactionsHashesSize = source.readInt()
			val unspentTransactionsHashes = ArrayList<UnspentTransaction>(unspentTransactionsHashesSize)
			repeat(unspentTransactionsHashesSize) {
				unspentTransactionsHashes.add(UnspentTransaction.CREATOR.createFromParcel(source))
			}
			val amount = source.readSerializable() as BigDecimal
			val outputAddress = source.readString()!!
			val changeAddress = source.readString()!!
			val fee = source.readDouble()
			return CreateTransactionData(accountEntity, unspentTransactionsHashes,
					amount, outputAddress, changeAddress, fee)
		}

		override fun newArray(size: Int): Array<CreateTransactionData?> {
			return arrayOfNulls(size)
		}
	}
}
