/*
 * Builds a CreateAccountBasicViewModel from four scope lookups: the Application, the address
 * deriver, and the account and transactions repositories.
 */
package com.teltavel.wallet

import android.app.Application
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.viewmodel.CreateAccountBasicViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateAccountBasicViewModelDefinition : Lambda<CreateAccountBasicViewModel>(2), Function2<Scope, ParametersHolder, CreateAccountBasicViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): CreateAccountBasicViewModel {
        // Arguments are evaluated in constructor order, so the first missing definition stops
        // creation before the later lookups run. Caller parameters are not read.
        return CreateAccountBasicViewModel(
            scope.get<Application>(),
            scope.get(WalletAddressDeriver::class, null, null),
            scope.get(AccountRepository::class, null, null),
            scope.get(TransactionsRepository::class, null, null)
        )
    }

    companion object {
        /**
         * One shared instance is enough because the definition holds no fields.
         */
        val instance = CreateAccountBasicViewModelDefinition()
    }
}
