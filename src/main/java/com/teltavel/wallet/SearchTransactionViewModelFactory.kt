/*
 * Builds a SearchTransactionViewModel from five scope-resolved dependencies and one value the
 * caller passes when it requests the view model.
 */
package com.teltavel.wallet

import android.app.Application
import app.preferences.SettingsRepository
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.search_transactions.viewmodel.SearchTransactionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchTransactionViewModelFactory: Function2<Scope, ParametersHolder, SearchTransactionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchTransactionViewModel {
        // The last argument is the first caller parameter, with its type inferred from the
        // constructor; requesting the view model without that parameter makes the lookup fail.
        return SearchTransactionViewModel(
            scope.get<TransactionsRepository>(),
            scope.get<AccountRepository>(),
            scope.get<MarketInfoRepository>(),
            scope.get<SettingsRepository>(),
            scope.get<Application>(),
            parameters.component1()
        )
    }
}
