/*
 * Builds a SettingsViewModel from the Application, the settings repository and the app
 * configuration, all resolved from the Koin scope.
 */
package com.teltavel.wallet

import android.app.Application
import app.preferences.SettingsRepository
import viewmodel.SettingsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import config.AppConfig

class SettingsViewModelDefinition : Lambda<SettingsViewModel>(2), Function2<Scope, ParametersHolder, SettingsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SettingsViewModel {
        // Caller parameters are ignored, and each lookup uses the unnamed definition for its type.
        return SettingsViewModel(
            scope.get<Application>(),
            scope.get(SettingsRepository::class, null, null),
            scope.get(AppConfig::class, null, null)
        )
    }

    companion object {
        val instance = SettingsViewModelDefinition()
    }
}
