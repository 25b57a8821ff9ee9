/*
 * Builds a SplashViewModel that needs only the Application from the Koin scope.
 */
package com.teltavel.wallet

import android.app.Application
import app.viewmodel.SplashViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SplashViewModelDefinition : Lambda<SplashViewModel>(2), Function2<Scope, ParametersHolder, SplashViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SplashViewModel {
        // Nothing is read from the caller's parameters, so any values passed are dropped.
        return SplashViewModel(
            scope.get<Application>()
        )
    }

    companion object {
        /**
         * One shared instance serves as the factory function.
         */
        val instance = SplashViewModelDefinition()
    }
}
