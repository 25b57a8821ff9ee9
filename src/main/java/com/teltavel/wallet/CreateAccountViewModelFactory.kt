/*
 * Constructs a CreateAccountViewModel from four scope-resolved dependencies, including the
 * RandomSource, whenever Koin calls invoke; no caller parameters are read.
 */
package com.teltavel.wallet

import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.TransactionsRepository
import com.teltavel.wallet.viewmodel.CreateAccountViewModel
import org.koin.core.parameter.ParametersHolder
import random.RandomSource
import org.koin.core.scope.Scope

object CreateAccountViewModelFactory: Function2<Scope, ParametersHolder, CreateAccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateAccountViewModel {
        // The argument order must match the constructor's positional parameters, since each value
        // is resolved by its type only.
        return CreateAccountViewModel(
            scope.get<RandomSource>(),
            scope.get<WalletAddressDeriver>(),
            scope.get<AccountRepository>(),
            scope.get<TransactionsRepository>()
        )
    }
}
