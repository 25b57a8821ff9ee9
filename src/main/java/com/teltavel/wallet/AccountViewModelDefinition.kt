/*
 * Builds an AccountViewModel for Koin, taking the Application and three repositories from the
 * scope and one String from the caller.
 */
package com.teltavel.wallet

import android.app.Application
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.ChartDataRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.viewmodel.AccountViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountViewModelDefinition : Lambda<AccountViewModel>(2), Function2<Scope, ParametersHolder, AccountViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountViewModel {
        // The Application and the repositories are resolved first. The String is read as the first
        // parameter and passed as the last constructor argument. Callers must supply it or
        // creation fails.
        return AccountViewModel(
            scope.get<Application>(),
            scope.get(AccountRepository::class, null, null),
            scope.get(MarketInfoRepository::class, null, null),
            scope.get(ChartDataRepository::class, null, null),
            params.component1<String>()
        )
    }

    companion object {
        val instance = AccountViewModelDefinition()
    }
}
