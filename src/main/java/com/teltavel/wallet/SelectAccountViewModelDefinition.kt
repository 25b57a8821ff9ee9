/*
 * Builds a SelectAccountViewModel from the Application, the account and market repositories, and
 * one Boolean flag from the caller.
 */
package com.teltavel.wallet

import android.app.Application
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.viewmodel.SelectAccountViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectAccountViewModelDefinition : Lambda<SelectAccountViewModel>(2), Function2<Scope, ParametersHolder, SelectAccountViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SelectAccountViewModel {
        // The Boolean is the first parameter by position and is passed last to the constructor. It
        // must be present and of Boolean type, or creation fails.
        return SelectAccountViewModel(
            scope.get<Application>(),
            scope.get(AccountRepository::class, null, null),
            scope.get(MarketInfoRepository::class, null, null),
            params.component1<Boolean>()
        )
    }

    companion object {
        val instance = SelectAccountViewModelDefinition()
    }
}
