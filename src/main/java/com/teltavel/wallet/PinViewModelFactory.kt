/*
 * Builds a PinViewModel from scope dependencies plus one PinParameters value supplied by the
 * caller, so this view model must be requested with parameters.
 */
package com.teltavel.wallet

import android.app.Application
import storage.CredentialsStorage
import app.preferences.SettingsRepository
import com.teltavel.wallet.model.PinParameters
import com.teltavel.wallet.viewmodel.PinViewModel
import crypto.codec.KeyConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.calnedor.database.StealthDatabase

object PinViewModelFactory: Function2<Scope, ParametersHolder, PinViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinViewModel {
        // The first caller parameter must be a PinParameters, and the account DAO is taken from
        // the resolved StealthDatabase rather than resolved directly.
        return PinViewModel(
            scope.get<Application>(),
            scope.get<KeyConverter>(),
            scope.get<SettingsRepository>(),
            scope.get<CredentialsStorage>(),
            parameters.component1<PinParameters>(),
            scope.get<StealthDatabase>().accountDao()
        )
    }
}
