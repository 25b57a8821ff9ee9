/*
 * Wraps a pull of one account's transactions as a callable object, so invoking it hands the
 * account and the includeAll flag to the repository.
 */
package com.teltavel.wallet.repository

import kotlinx.coroutines.CoroutineScope
import org.calnedor.database.entity.AccountEntity

class PullAccountTransactionForEachBlock(
    private val account: AccountEntity,
    private val repository: TransactionsRepository,
    private val accounts: List<AccountEntity>,
    private val scope: CoroutineScope,
    private val includeAll: Boolean
) {

    /**
     * Returns whatever the repository's pullAccountTransaction gives for this account.
     */
    suspend operator fun invoke() = repository.pullAccountTransaction(account, includeAll)

}
