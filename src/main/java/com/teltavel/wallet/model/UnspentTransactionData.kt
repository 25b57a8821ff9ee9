/*
 * Carries an account's unspent transactions, addresses, change address and maximum amount as one
 * Parcelable value.
 */
package com.teltavel.wallet.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize
import org.calnedor.database.dto.UnspentTransactionDto

/**
 * Parcelize generates Parcel code for every constructor property.
 */
@Parcelize
data class UnspentTransactionData(
	val accountData: SendTransactionAddressMeta,
	val transactions: List<UnspentTransactionDto<*>>,
	val externalAddresses: List<String>,
	val internalAddresses: List<String>,
	val changeAddress: String,
	val maxAmount: BigDecimal,
	val accountName: String
) : Parcelable
