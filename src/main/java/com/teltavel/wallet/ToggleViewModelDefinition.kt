/*
 * Builds a ToggleViewModel whose only dependency is the Application resolved from the Koin scope.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.ToggleViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ToggleViewModelDefinition : Lambda<ToggleViewModel>(2), Function2<Scope, ParametersHolder, ToggleViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ToggleViewModel {
        // Caller parameters are ignored, so any values passed at injection are dropped.
        return ToggleViewModel(
            scope.get<Application>()
        )
    }

    companion object {
        val instance = ToggleViewModelDefinition()
    }
}
