/*
 * Builds an AccountManagerViewModel for Koin by resolving its five dependencies from the given
 * scope, ignoring caller parameters. Each invoke constructs a new instance, and a missing
 * definition makes the Koin lookup fail before the constructor runs.
 */
package com.teltavel.wallet

import android.app.Application
import app.preferences.SettingsRepository
import app.wallet.WalletAddressDeriver
import com.teltavel.wallet.repository.AccountRepository
import com.teltavel.wallet.repository.MarketInfoRepository
import com.teltavel.wallet.viewmodel.AccountManagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountManagerViewModelFactory: Function2<Scope, ParametersHolder, AccountManagerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountManagerViewModel {
        return AccountManagerViewModel(
            scope.get<Application>(),
            scope.get<AccountRepository>(),
            scope.get<MarketInfoRepository>(),
            scope.get<WalletAddressDeriver>(),
            scope.get<SettingsRepository>()
        )
    }
}
