/*
 * Builds an AccountSelectViewModel purely from the Koin scope and ignores the caller's parameters,
 * so each dependency must already be registered.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.AccountSelectViewModel
import app.wallet.WalletAddressDeriver
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.dao.AccountDao

class AccountSelectViewModelDefinition : Lambda<AccountSelectViewModel>(2), Function2<Scope, ParametersHolder, AccountSelectViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountSelectViewModel {
        // The two class-based lookups pass null for the qualifier and the parameters, so the
        // default unnamed definitions are used.
        return AccountSelectViewModel(
            scope.get<Application>(),
            scope.get(WalletAddressDeriver::class, null, null),
            scope.get(AccountDao::class, null, null)
        )
    }

    companion object {
        val instance = AccountSelectViewModelDefinition()
    }
}
