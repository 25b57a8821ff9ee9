/*
 * Gathers what is needed to spend from an account. First it resolves the sending metadata, then it
 * loads the unspent transactions stored under the account's name. Next it derives every standard
 * and change address used so far. All of this is returned together with the account's balance.
 */
package com.teltavel.wallet.repository

import com.teltavel.wallet.model.UnspentTransactionData
import kotlinx.coroutines.coroutineScope
import org.calnedor.database.entity.AccountEntity

internal class UnspentTransactionsBlock(private val repository: TransactionsRepository, private val account: AccountEntity) {

    suspend operator fun invoke(): UnspentTransactionData {
        // coroutineScope waits for the metadata, because the DAO lookup below depends on its
        // account.
        val meta = coroutineScope { SendTransactionAddressesMetaBlock(repository, account)() }
        val unspent = repository.transactionRepositoryHelper.selectTransactionsDao(meta.account).getUnspentByAccountName(meta.account.accountName)

        val changeAddress = meta.changeAddress
        // The balance is read from the constructor's account, while the addresses and unspent
        // entries use meta.account.
        val accountBalance = account.balance

        // List(n) passes indices 0 to n-1, so an addressIndex of 3 derives addresses 0, 1 and 2. A
        // value of zero gives an empty list.
        val standardAddresses = List(meta.account.addressIndex) { repository.accountManager.getPublicAddress(meta.account, it) }
        val changeAddresses = List(meta.account.addressIndexInternal) { repository.accountManager.getPublicAddress(meta.account, it, true) }

        return UnspentTransactionData(meta, unspent, standardAddresses, changeAddresses, changeAddress, accountBalance, account.accountName)
    }

}
