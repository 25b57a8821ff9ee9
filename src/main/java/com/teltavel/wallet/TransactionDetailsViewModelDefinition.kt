/*
 * Builds a TransactionDetailsViewModel from a caller-supplied TransactionDetails and four scope
 * lookups: the transactions repository, the REST API client, the account DAO and the address
 * deriver.
 */
package com.teltavel.wallet

import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.model.TransactionDetails
import com.teltavel.wallet.network.StealthRestApi
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.viewmodel.TransactionDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.dao.AccountDao

class TransactionDetailsViewModelDefinition : Lambda<TransactionDetailsViewModel>(2), Function2<Scope, ParametersHolder, TransactionDetailsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): TransactionDetailsViewModel {
        // This definition takes no Application. The TransactionDetails is the first parameter and
        // the first constructor argument, so it is read before any lookup, and a missing one fails
        // at once.
        return TransactionDetailsViewModel(
            params.component1<TransactionDetails>(),
            scope.get(TransactionsRepository::class, null, null),
            scope.get(StealthRestApi::class, null, null),
            scope.get(AccountDao::class, null, null),
            scope.get(WalletAddressDeriver::class, null, null)
        )
    }

    companion object {
        val instance = TransactionDetailsViewModelDefinition()
    }
}
