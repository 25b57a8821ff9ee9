package com.teltavel.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.calnedor.database.entity.AccountEntity

/**
 * The account a send is made from, with its indices moved to the first unused addresses: the
 * sending address and the address the change goes to.
 */
@Parcelize
data class SendTransactionAddressMeta(
    val account: AccountEntity,
    val address: String,
    val changeAddress: String
) : Parcelable
