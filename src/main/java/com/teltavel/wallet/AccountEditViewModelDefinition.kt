/*
 * Builds an AccountEditViewModel from the Koin scope plus one caller-supplied String, which must
 * be the first parameter.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.AccountEditViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.StealthDatabase

class AccountEditViewModelDefinition : Lambda<AccountEditViewModel>(2), Function2<Scope, ParametersHolder, AccountEditViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountEditViewModel {
        // The DAO is taken from the resolved database rather than looked up on its own, and a
        // missing first parameter makes creation fail here.
        return AccountEditViewModel(
            scope.get<Application>(),
            params.component1<String>(),
            scope.get<StealthDatabase>().accountDao()
        )
    }

    companion object {
        val instance = AccountEditViewModelDefinition()
    }
}
