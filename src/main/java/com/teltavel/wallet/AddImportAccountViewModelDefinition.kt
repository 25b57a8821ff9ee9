/*
 * Builds an AddImportAccountViewModel from three scope lookups: the Application, the account
 * repository and the address deriver.
 */
package com.teltavel.wallet

import android.app.Application
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.viewmodel.AddImportAccountViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddImportAccountViewModelDefinition : Lambda<AddImportAccountViewModel>(2), Function2<Scope, ParametersHolder, AddImportAccountViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AddImportAccountViewModel {
        // No caller parameters are used, so requests with or without parameters get the same
        // wiring, and one missing definition fails the whole creation.
        return AddImportAccountViewModel(
            scope.get<Application>(),
            scope.get(AccountRepository::class, null, null),
            scope.get(WalletAddressDeriver::class, null, null)
        )
    }

    companion object {
        val instance = AddImportAccountViewModelDefinition()
    }
}
