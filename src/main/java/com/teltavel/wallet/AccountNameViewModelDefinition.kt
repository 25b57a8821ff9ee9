/*
 * Builds an AccountNameViewModel from the Koin scope plus one String that callers must pass as the
 * first parameter.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.AccountNameViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.StealthDatabase

class AccountNameViewModelDefinition : Lambda<AccountNameViewModel>(2), Function2<Scope, ParametersHolder, AccountNameViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountNameViewModel {
        // Gets the account DAO through the resolved database, and a missing or non-String first
        // parameter makes creation fail.
        return AccountNameViewModel(
            scope.get<Application>(),
            params.component1<String>(),
            scope.get<StealthDatabase>().accountDao()
        )
    }

    companion object {
        val instance = AccountNameViewModelDefinition()
    }
}
