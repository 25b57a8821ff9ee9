/*
 * Builds a RestoreAccountViewModel for Koin from the Android application, the address deriver, the
 * transactions repository and an account DAO; caller parameters are not read.
 */
package com.teltavel.wallet

import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.viewmodel.RestoreAccountViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.StealthDatabase

object RestoreAccountViewModelFactory: Function2<Scope, ParametersHolder, RestoreAccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RestoreAccountViewModel {
        // The DAO comes from the StealthDatabase in scope, so a database definition must exist
        // there.
        return RestoreAccountViewModel(
            scope.androidApplication(),
            scope.get<WalletAddressDeriver>(),
            scope.get<StealthDatabase>().accountDao(),
            scope.get<TransactionsRepository>()
        )
    }
}
