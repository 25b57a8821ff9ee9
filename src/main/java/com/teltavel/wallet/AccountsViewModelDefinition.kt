/*
 * Builds an AccountsViewModel entirely from the Koin scope: the Application, the account and
 * market repositories, and the address deriver.
 */
package com.teltavel.wallet

import android.app.Application
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.viewmodel.AccountsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountsViewModelDefinition : Lambda<AccountsViewModel>(2), Function2<Scope, ParametersHolder, AccountsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountsViewModel {
        // Caller parameters are not read, and resolution fails if any of these types has no
        // unnamed definition in the scope.
        return AccountsViewModel(
            scope.get<Application>(),
            scope.get(AccountRepository::class, null, null),
            scope.get(MarketInfoRepository::class, null, null),
            scope.get(WalletAddressDeriver::class, null, null)
        )
    }

    companion object {
        val instance = AccountsViewModelDefinition()
    }
}
