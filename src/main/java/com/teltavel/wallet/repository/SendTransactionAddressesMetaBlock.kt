/*
 * Finds the sending address and the change address for an account before a send. A non-seed
 * account uses its single public address for both. A seed account scans external addresses upward
 * from addressIndex and internal ones upward from addressIndexInternal. Each scan stops at the
 * first address with no incoming or outgoing transactions. The advanced indices go into a copy of
 * the entity, and that copy is saved through accountDao only when an index moved. The returned
 * meta carries the possibly updated entity and both addresses.
 */
package com.teltavel.wallet.repository

import com.teltavel.wallet.model.SendTransactionAddressMeta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.calnedor.database.entity.AccountEntity
import org.calnedor.database.entity.AccountType

class SendTransactionAddressesMetaBlock(private val repository: TransactionsRepository, private val accountEntity: AccountEntity) {
    suspend operator fun invoke(scope: CoroutineScope): SendTransactionAddressMeta {
        // This local shadows the constructor property. this.accountEntity keeps the original
        // values so they can be compared before saving.
        var accountEntity = accountEntity
        var derivedAddressFrom = ""
        var derivedAddressToChange = ""

        if (accountEntity.accountType != AccountType.SEED) {
            derivedAddressFrom = repository.accountManager.getPublicAddress(accountEntity)
            derivedAddressToChange = derivedAddressFrom
        } else {
            var addressIndex: Int = accountEntity.addressIndexInternal
            var accountAddressIndex: Int = accountEntity.addressIndex
            // Advance to the first external address without any transactions
            while (true) {
                scope.ensureActive()
                // Example: with addressIndex 3, if addresses 3 and 4 have transactions and address
                // 5 has none, the loop ends with derivedAddressFrom at index 5 and
                // accountAddressIndex set to 5.
                derivedAddressFrom = repository.accountManager.getPublicAddress(accountEntity, accountAddressIndex)
                val incomingTransactions = repository.getInputTransactions(derivedAddressFrom)
                val outgoingTransactions = repository.getOutputTransactions(derivedAddressFrom)

                // A null result counts as no transactions. The loop has no upper bound and ends
                // only at an unused address or on cancellation.
                if (!incomingTransactions.isNullOrEmpty() || !outgoingTransactions.isNullOrEmpty()) {
                    ++accountAddressIndex
                }

                if (incomingTransactions.isNullOrEmpty() && outgoingTransactions.isNullOrEmpty()) {
                    break
                }
            }

            if (accountEntity.addressIndex != accountAddressIndex) {
                accountEntity = accountEntity.copy(addressIndex = accountAddressIndex)
            }

            // Advance to the first internal (change) address without any transactions
            while (true) {
                scope.ensureActive()
                // The entity passed here already holds the updated external index.
                derivedAddressToChange = repository.accountManager.getPublicAddress(accountEntity, addressIndex, true)
                val incomingTransactions = repository.getInputTransactions(derivedAddressToChange)
                val outgoingTransactions = repository.getOutputTransactions(derivedAddressToChange)

                if (!incomingTransactions.isNullOrEmpty() || !outgoingTransactions.isNullOrEmpty()) {
                    ++addressIndex
                }

                if (incomingTransactions.isNullOrEmpty() && outgoingTransactions.isNullOrEmpty()) {
                    break
                }
            }

            if (accountEntity.addressIndexInternal != addressIndex) {
                accountEntity = accountEntity.copy(addressIndexInternal = addressIndex)
            }

            // The comparison is against the original entity, so the database is written only when
            // a scan moved an index.
            if (accountEntity.addressIndex != this.accountEntity.addressIndex || accountEntity.addressIndexInternal != this.accountEntity.addressIndexInternal) {
                repository.accountDao.updateAccounts(accountEntity)
            }
        }

        return SendTransactionAddressMeta(
            accountEntity,
            derivedAddressFrom,
            derivedAddressToChange
        )
    }
}
